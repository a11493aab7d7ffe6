/*
 * Supplies the SDK with app identity strings, consent state and feature flags. Many strings come
 * from this app's package info or from AdManager.getString lookups on the base app context, and
 * the others are fixed, deciphered or empty. init posts a Response with code 1 to the sourceData
 * of AdSourceRepository's shared instance. Consent starts false, and flag checks go to
 * DefaultFeatureFlags. Logging, custom-id and lifecycle hooks do nothing.
 */
package app.config.di.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.download.model.Response2 as Response
import app.ads.splash.impl.RouteBuilder as AdSourceRepository
import app.di.mmkv.AppComponentHolder
import core.observable.ObservableData as ObservableValue
import app.meta.AppMetaReader as AdManager
import app.crypto.StringCipher as TextCipher
import app.sdk.core.api.FlagChecker
import app.sdk.core.api.SdkConfig
import app.crypto.StringCipher

/**
 * SDK配置实现
 */
class AppConfigImpl : SdkConfig {
    override fun init(context: Context) {
        val sourceData = AdSourceRepository.getInstance().sourceData
        val message = StringCipher.decrypt(byteArrayOf(), 128)
        // Observers of sourceData get a Response whose first field is 1 and whose second is the
        // deciphered message.
        sourceData.postValue(Response(1, message))
    }

    /**
     * getConsentState hands out this same object, so any change to it is seen by every holder.
     */
    @JvmField
    val gdprConsent = ObservableValue(false)
    @JvmField
    val featureFlags = DefaultFeatureFlags()

    override fun getConsentState(): ObservableValue<Boolean> = gdprConsent

    override fun getFlagChecker(): FlagChecker = featureFlags

    // 读取应用的显示名称，找不到包信息时返回空串
    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        return try {
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            // loadLabel gives the manifest label, falling back to the package name when no label
            // is set.
            pi.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Each AdManager.getString call passes the base context, a deciphered key and a default;
     * getAppId, getAppKey and getProjectId default to empty, getChannel to a second deciphered
     * value.
     */
    override fun getAppId(): String = AdManager.getString(AppComponentHolder.baseAppComponent.getContext(), StringCipher.decrypt(byteArrayOf(), 26), "")
    override fun getAppKey(): String = AdManager.getString(AppComponentHolder.baseAppComponent.getContext(), TextCipher.decode(byteArrayOf(), 10), "")
    override fun getPackageName(): String = AppComponentHolder.baseAppComponent.getContext().packageName
    override fun getChannel(): String = AdManager.getString(AppComponentHolder.baseAppComponent.getContext(), StringCipher.decrypt(byteArrayOf(), 119), StringCipher.decrypt(byteArrayOf(), 229))
    /**
     * Uses the same package lookup as getAppName, but returns versionName, or an empty string when
     * the package is not found.
     */
    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.getContext()
        val packageName = context.packageName
        return try {
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }
    override fun getDeviceId(): String = StringCipher.decrypt(byteArrayOf(), 141)
    override fun getOaid(): String = ""
    override fun getProjectId(): String = AdManager.getString(AppComponentHolder.baseAppComponent.getContext(), StringCipher.decrypt(byteArrayOf(), 78), "")
    override fun getLsn(): String = TextCipher.decode(byteArrayOf(), 228)
    override fun getAndroidId(): String = ""
    override fun getUserId(): String = ""

    override fun setLogLevel(level: Int) {}
    override fun setCustomId(customId: String) {}

    /**
     * Fixed numeric codes that do not change at runtime.
     */
    override fun getSdkType(): Int = 1
    override fun getEnvType(): Int = 3
    override fun getSourceType(): Int = 4
    override fun getPlatformType(): Int = 2

    /**
     * Returns the same value as getLsn by deciphering again on every call.
     */
    override fun getLsnName(): String = getLsn()

    /**
     * Lifecycle callbacks are accepted but ignored.
     */
    override fun onAppExit() {}
    override fun onAppStart() {}

    override fun onActivityResume(activity: Activity) {}
    override fun onActivityPause(activity: Activity) {}
    override fun onActivityDestroy(activity: Activity) {}
}
