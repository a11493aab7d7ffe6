package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

val VolumeCallbackNoop: (Int) -> Unit = {
    //nothing to do
}
