package app.scenes.impl.core.scene.popup.vm

/** Told when the pop-up page's entry (or its hot area) is tapped. */
interface OnEntryClickListener {
    fun onEntryClick()
}
