package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.common

import android.content.Context
import android.os.Environment
import java.io.File

/** Where the camera pages save their pictures: the app's pictures folder, or its files folder when there is none. */
object OutputDirUtil {
    fun getOutputDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return if (dir != null && (dir.exists() || dir.mkdirs())) dir else context.filesDir
    }
}
