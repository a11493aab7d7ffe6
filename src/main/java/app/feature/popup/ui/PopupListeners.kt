package app.feature.popup.ui

/** The settings pop-up's close button (its content listener). */
typealias PopupContentListener = CloseButtonBinder

/** Lets the pop-up's button be pressed again once the pop-up is gone. */
typealias PopupDismissListener = ButtonReenableListener
