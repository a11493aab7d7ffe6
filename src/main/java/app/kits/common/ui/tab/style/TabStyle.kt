package app.kits.common.ui.tab.style

/** The tab text style the host may set: size in sp (negative keeps the layout's) and a colour state list resource (0 keeps it). */
object TabStyle {
    @JvmField
    var textSize: Float = -1F

    @JvmField
    var textColorRes: Int = 0
}
