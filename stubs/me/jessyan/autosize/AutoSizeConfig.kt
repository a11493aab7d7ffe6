// Stands in for AndroidAutoSize (me.jessyan.autosize), which is not served here: adapts each
// activity's density so that the design width in dp fills the screen, and tells the app's
// onAdaptListener before and after. Holds only what the code calls.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import me.jessyan.autosize.utils.ScreenUtils

class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    var designWidthInDp = 360
        private set
    var designHeightInDp = 640
        private set
    var onAdaptListener: onAdaptListener? = null
        private set
    private var application: Application? = null

    fun setDesignWidthInDp(dp: Int): AutoSizeConfig = apply { designWidthInDp = dp }

    fun setDesignHeightInDp(dp: Int): AutoSizeConfig = apply { designHeightInDp = dp }

    fun setOnAdaptListener(listener: onAdaptListener?): AutoSizeConfig = apply { onAdaptListener = listener }

    /** Adapts every activity of [app] when it is created and each time it starts. */
    fun init(app: Application): AutoSizeConfig = apply {
        if (application === app) return@apply
        application = app
        val size = ScreenUtils.getScreenSize(app)
        screenWidth = size[0]
        screenHeight = size[1]
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = adapt(activity)
            override fun onActivityStarted(activity: Activity) = adapt(activity)
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun adapt(activity: Activity) {
        onAdaptListener?.onAdaptBefore(activity, activity)
        val metrics = activity.resources.displayMetrics
        val density = screenWidth.toFloat() / designWidthInDp
        metrics.scaledDensity = metrics.scaledDensity / metrics.density * density
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
        onAdaptListener?.onAdaptAfter(activity, activity)
    }

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
