package app.view.loader

/** The icons that fly from a view to the reward icon (IconFlyAnimator), under the name PhraseObserver calls. */
typealias ViewLoader = app.ui.feedback.IconFlyAnimator
