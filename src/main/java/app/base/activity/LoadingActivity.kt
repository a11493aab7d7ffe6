package app.base.activity

typealias LoadingActivity = app.ui.loading.LoadingActivity
