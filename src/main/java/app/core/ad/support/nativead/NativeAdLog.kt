package app.core.ad.support.nativead

// The native ad support's log (NativeAdLog.log(tag, message)) is AdEventLogger under this name.
typealias NativeAdLog = app.logging.AdEventLogger
