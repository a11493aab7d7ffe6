package app.photo.lottie

/** The dp conversion under the name the Lottie overlay sizes its view by. */
typealias DisplayUtil = app.ui.feedback.DensityUtils
