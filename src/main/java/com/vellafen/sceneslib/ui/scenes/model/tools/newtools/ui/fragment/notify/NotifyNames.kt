package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import androidx.annotation.ColorRes
import app.download.model.Callback2
import cn.umvandroiduq.ptctsalloy.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

// The title bar's calls in the forms the notification pages name them (white title over the page's colour).

fun NewTitleBar.setTitle(title: String) = setTitleWithColor(title, R.color.white)

fun NewTitleBar.setTitleText(title: String) = setTitle(title)

fun NewTitleBar.applyBackground(@ColorRes color: Int) = with(NewTitleBar.Companion) { this@applyBackground.applyBackground(color, false, NewTitleBar.NONE) }

fun NewTitleBar.setBgColor(@ColorRes color: Int) = applyBackground(color)

fun NewTitleBar.setOnTitleClickListener(left: () -> Unit, right: () -> Unit) = setClickActions(left, right)

/** The notification list page, which tells [listener] when the user cleans. */
fun NotifyContentFragment.Companion.newInstances(listener: Callback2<Boolean>) =
    NotifyContentFragment().apply { finishCallback = listener }
