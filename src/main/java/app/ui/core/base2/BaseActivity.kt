package app.ui.core.base2

// The layout activity base of app.ui.base2 under the name the data-binding base imports.
typealias BaseActivity = app.ui.base2.BaseActivity
