package app.base.common.core.net.client

/** The app's OkHttp client factory under the wallpaper download's name. */
typealias HttpClientFactory = app.core.common.network.HttpClientFactory
