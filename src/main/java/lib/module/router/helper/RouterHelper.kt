package lib.module.router.helper

typealias RouterHelper = app.router.PageLauncher
