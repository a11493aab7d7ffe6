package app.sdk.core.module.runtime

/**
 * The SDK runtime's settings that the id code (app/sdk/oaid) reads: whether the OAID is asked for, and the
 * OAID SDK's supplier. No OAID SDK is in the app, so it is off and there is no supplier.
 */
object AppHolder {
    @JvmField
    var oaidEnabled = false

    @JvmField
    var oaidSupplier: Any? = null

    @JvmStatic
    fun app(): AppHolder = this

    /** The app's context, once the app has started (AssetConfig reads its assets through it). */
    fun getContext(): android.content.Context? = app.di.mmkv.AppComponentHolder.appContext()
}
