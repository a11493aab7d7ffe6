package app.clean.module.viewmodel

/** The cleaning pages' view model: the one their activity shares (its media type, tile and sort order). */
typealias CleanViewModel = app.main.home.viewmodel.SelectionViewModel
