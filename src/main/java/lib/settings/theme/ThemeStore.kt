package lib.settings.theme

// The saved font size level is read through ConfigStore (fontSizeLevel).
typealias ThemeStore = app.fragment.pagers.ConfigStore
