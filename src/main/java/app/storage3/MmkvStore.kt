package app.storage3

internal typealias MmkvStore = app.sdk.storage.MmkvStore
