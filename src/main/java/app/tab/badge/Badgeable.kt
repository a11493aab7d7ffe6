package app.tab.badge

/** A tab view that shows a badge: a number, or only a dot. */
interface Badgeable {
    fun setBadge(number: Int)

    fun setBadge(showBadge: Boolean)
}
