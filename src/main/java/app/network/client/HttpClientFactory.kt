package app.network.client

typealias HttpClientFactory = app.core.common.network.HttpClientFactory
