package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.seekbar.listener

/** Told of the vertical seek bar's progress as the user drags it. */
fun interface ProgressCallback {
    fun onProgress(progress: Int)
}
