package app.ui.binding

typealias MediaItemBinding = app.cleanup.res.databinding.MediaItemBinding
