package app.ui.feedback

// The dp conversion the overlay calls bare.
internal fun dpToPx(value: Float): Float = DensityUtils.dpToPx(value)
