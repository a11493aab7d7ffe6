package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

val StateCallbackNoop: (Int) -> Unit = {
    //nothing to do
}
