package app.shortcut.db

data class MenuItem(
    val type: Int, val name: String, var title: CharSequence, var subtitle: CharSequence,
    var body: CharSequence, var badge: CharSequence,
    var label: CharSequence, var tooltip: CharSequence,
    var summary: CharSequence, var result: Boolean = true
) {
    var selectedIndex = -1
    var hint: CharSequence = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 28)

    // the pop-ups' other names for the entry's number and its hint
    var priority: Int by this::selectedIndex
    var id: Int by this::selectedIndex
    var tag: CharSequence by this::hint
}
