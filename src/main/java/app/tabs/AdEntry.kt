package app.tabs

/** A tab's config entry; [TabItem] is one tab of a [TabItem.type] (SettingsStore keeps them by type). */
class AdEntry {
    data class TabItem(val type: Int)
}
