/*
 * Callback that accepts a track and does nothing with it.
 */
package app.clean.listeners

import app.download.model.Track

val SelectItemAction: (Track) -> Unit = {}
