package com.camera.lib.magic.databinding

/** The camera home's picture tab binding (layout with its grid). */
typealias PageItemBinding = app.camera.ui.databinding.PageItemBinding
