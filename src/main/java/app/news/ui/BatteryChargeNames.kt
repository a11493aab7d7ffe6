package app.news.ui

import android.view.View
import app.animation.AnimationHolder
import app.news.ui.popup.FogController

// The charging lock page and its settings button name the pop-up's members thus.
var FogController.layoutRes: Int
    get() = layoutId
    set(value) { layoutId = value }

var FogController.anchor: View?
    get() = contentView
    set(value) { contentView = value }

var FogController.outsideTouchable: Boolean
    get() = cancelable
    set(value) { cancelable = value }

var FogController.onDismiss: app.feature.popup.lock.screen.widget.overlay.FogController.Listener?
    get() = contentListener
    set(value) { contentListener = value }

fun FogController.show(): FogController = build()

val FogController.isEnabled: Boolean
    get() = isShowing()

fun FogController.setIconState(anchor: View, xOffset: Int, yOffset: Int) = showAt(anchor, xOffset, yOffset)

fun FogController.toggle() = dismiss()

fun AnimationHolder.startAnimation(view: View) = attach(view)
