package com.core.ui.lottie.source

/** A Lottie animation in the app's assets: its file and the folder of its images. */
class SimpleAnimationComponent(@JvmField val fileName: String, @JvmField val imageFolder: String)
