package app.net.http.client.config.factory

typealias HttpClientFactory = app.core.common.network.HttpClientFactory
