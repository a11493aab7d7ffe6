/*
 * Singleton event posted after a launched block finishes without throwing.
 */
package app.ui.base3

object HideLoading : UiEvent()
