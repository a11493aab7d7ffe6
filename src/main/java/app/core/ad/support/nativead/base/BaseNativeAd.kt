package app.core.ad.support.nativead.base

/** The base of the app's native ads; its subclasses hold their own state and lifecycle. */
abstract class BaseNativeAd
