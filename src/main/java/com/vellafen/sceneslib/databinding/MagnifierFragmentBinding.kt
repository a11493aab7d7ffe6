package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.seekbar.VSeekbar

/** The binding of the magnifier page (layout magnifier_fragment). */
class MagnifierFragmentBinding(root: View) : LayoutBinding(root) {
    val previewView: PreviewView = view(R.id.preview_view)
    val tvGuide: TextView = view(R.id.tv_guide)
    val ivFlash: ImageView = view(R.id.iv_flash)
    val ivAlbum: ImageView = view(R.id.iv_album)
    val ivCapture: ImageView = view(R.id.iv_capture)
    val tvZoom: TextView = view(R.id.tv_zoom)
    val sbBrightness: VSeekbar = view(R.id.sb_brightness)
    val sbZoom: VSeekbar = view(R.id.sb_zoom)
}
