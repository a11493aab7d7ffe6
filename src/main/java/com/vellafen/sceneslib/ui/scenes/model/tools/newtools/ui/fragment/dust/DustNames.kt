package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.lottery.cache.CacheHolder
import app.storage.ThemeColors
import cn.umvandroiduq.ptctsalloy.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper

/** The helper's callbacks: before each vibration, each second left, the end of a run, a reset and a pause. */
fun DustHelper.bindAll(
    beforeVibrate: () -> Unit,
    stateListener: (Int) -> Unit,
    onFinished: () -> Unit,
    onReset: () -> Unit,
    onRestart: () -> Unit,
) {
    this.beforeVibrate = beforeVibrate
    this.stateListener = stateListener
    this.onFinished = onFinished
    this.onReset = onReset
    this.onRestart = onRestart
}

/** Ends a run without telling the page (it shows itself anew in [onPageShown]). */
fun DustHelper.reset() = reset(true)

/** Shows the page as after a reset. */
fun DustHelper.onPageShown() = onReset()

/** A value handed over by an earlier screen. */
fun CacheHolder.find(key: String): Any? = read(key)

/** The theme's primary colour. */
@ColorInt
fun ThemeColors.getThemeColor(context: Context): Int = ContextCompat.getColor(context, resolvePrimaryColor(context))

/** The title in white. */
fun NewTitleBar.setTitle(title: String) = setTitleWithColor(title, R.color.white)

/** The back arrow's action and colour. */
fun NewTitleBar.setBackListener(listener: () -> Unit, @ColorInt color: Int) {
    setClickActions(listener) {}
    findViewById<ImageView>(R.id.iv_back).imageTintList = ColorStateList.valueOf(color)
}
