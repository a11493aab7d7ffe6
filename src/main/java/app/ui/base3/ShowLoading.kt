/*
 * Singleton event posted before each launched block starts running.
 */
package app.ui.base3

object ShowLoading : UiEvent()
