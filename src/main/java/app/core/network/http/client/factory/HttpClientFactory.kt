package app.core.network.http.client.factory

typealias HttpClientFactory = app.core.common.network.HttpClientFactory
