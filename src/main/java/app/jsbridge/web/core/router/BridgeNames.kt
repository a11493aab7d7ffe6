package app.jsbridge.web.core.router

// The bridge classes that the web view model names without an import.
typealias JsBridgeHandler = app.jsbridge.router.JsBridgeHandler
typealias BaseWebViewClient = app.jsbridge.router.BaseWebViewClient
typealias ScriptResultCallback<T> = app.jsbridge.router.ScriptResultCallback<T>
typealias DownloadHandler = app.jsbridge.router.DownloadHandler
