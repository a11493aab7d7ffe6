package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

val NOOP_ZERO: () -> Unit = {
    //nothing to do
}
val NOOP_ONE: () -> Unit = {
    //nothing to do
}
val NOOP_TWO: () -> Unit = {
    //nothing to do
}
val NOOP_THREE: () -> Unit = {
    //nothing to do
}
