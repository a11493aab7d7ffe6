package app.scaffold.ui.base.page.component.core

/** The base of a page's components (SplashAdPlaceholder); it adds nothing of its own. */
open class BaseComponent
