/*
 * Declares an empty component that takes all of its behavior from BaseComponent.
 */
package app.lifecycle.coroutine

import app.scaffold.ui.base.page.component.core.BaseComponent

class SplashAdPlaceholder : BaseComponent()
