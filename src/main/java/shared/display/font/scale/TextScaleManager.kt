package shared.display.font.scale

import app.di.mmkv.AppComponentHolder
import core.observable.ObservableData

/**
 * The app's text size: three levels (standard, large, larger), each a font scale. The chosen
 * scale is kept in the app's preferences and handed to observers through [scaleHolder]: app/text/scaling's TextScaler
 * follows it as DisplaySettings.fontScale().
 */
class TextScaleManager private constructor() {

    private val prefs by lazy {
        AppComponentHolder.appContext().getSharedPreferences("text_scale", android.content.Context.MODE_PRIVATE)
    }

    /** Holds the current scale; [ScaleHolder.setScale] keeps and posts a new one. */
    inner class ScaleHolder {
        val scale: ObservableData<Float> by lazy { ObservableData(getScale()) }

        fun getScale(): Float = prefs.getFloat(KEY_SCALE, SCALES[0])

        fun setScale(value: Float) {
            prefs.edit().putFloat(KEY_SCALE, value).apply()
            scale.postValue(value)
        }
    }

    val scaleHolder = ScaleHolder()

    fun fontScale(): ObservableData<Float> = scaleHolder.scale

    fun scaleForLevel(level: Int): Float = SCALES[level.coerceIn(0, SCALES.size - 1)]

    /** The level whose scale is the current one (the standard level if none matches). */
    fun currentLevel(): Int = SCALES.indexOf(scaleHolder.getScale()).coerceAtLeast(0)

    companion object {
        private const val KEY_SCALE = "scale"
        private val SCALES = floatArrayOf(1.0f, 1.15f, 1.3f).toList()
        private val shared by lazy { TextScaleManager() }

        @JvmStatic
        fun getInstance(): TextScaleManager = shared

        @JvmStatic
        fun instance(): TextScaleManager = shared
    }
}
