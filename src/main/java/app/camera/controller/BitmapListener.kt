/*
 * Callback contract that receives a finished Bitmap through onBitmapReady.
 */
package app.camera.controller

import android.graphics.Bitmap

interface BitmapListener {
    fun onBitmapReady(bitmap: Bitmap)
}
