/*
 * Sealed, so EventObserver's when covers every subtype without an else branch.
 */
package app.ui.base3

sealed class UiEvent
