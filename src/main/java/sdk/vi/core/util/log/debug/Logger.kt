package sdk.vi.core.util.log.debug

// The SDK-side tagged logger (Logger.tag(...).d(...)) is the app's AdEventLogger under this name.
typealias Logger = app.logging.AdEventLogger
