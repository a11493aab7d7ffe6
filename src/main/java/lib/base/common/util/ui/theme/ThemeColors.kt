package lib.base.common.util.ui.theme

/** The theme colour lookups under the dust page's name. */
typealias ThemeColors = app.storage.ThemeColors
