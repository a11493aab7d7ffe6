package app.camera.result.adapter

import android.view.ViewGroup

/** The ad cell's holder under the name its adapter calls. */
fun FrameViewHolder.Companion.instance(parent: ViewGroup): FrameViewHolder = create(parent)
