package app.bootstrap

/** The holder that makes the app's component; reading it sets the component up first. */
typealias Initializer = app.di.mmkv.AppComponentHolder
