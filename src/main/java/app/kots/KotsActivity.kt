package app.kots

typealias KotsActivity = app.ui.loading.LoadingActivity
