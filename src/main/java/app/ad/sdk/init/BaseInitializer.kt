package app.ad.sdk.init

/** A part of the ad SDK's start that sets itself up once. */
abstract class BaseInitializer {
    abstract fun initialize()
}
