package app.ad.dialog

typealias AdLauncher = AdManager
