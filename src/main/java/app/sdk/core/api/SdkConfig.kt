/*
 * Declares the SDK configuration contract: string identity getters, an observable consent value, a
 * FlagChecker and four integer type codes, plus an init step and app and activity lifecycle
 * callbacks. Instances are registered process-wide through SdkHolder.
 */
package app.sdk.core.api

import android.app.Activity
import android.content.Context
import core.observable.ObservableData

// The platform SDK's config, in the getter form that its implementation (AppConfigImpl) overrides.
interface SdkConfig {
    fun getAppId(): String
    fun getAppKey(): String
    fun getProjectId(): String
    fun getPackageName(): String
    fun getAppVersion(): String
    fun getLsn(): String
    fun getLsnName(): String
    fun getDeviceId(): String
    fun getOaid(): String
    fun getAndroidId(): String
    fun getUserId(): String
    fun getChannel(): String
    fun getAppName(): String
    fun getConsentState(): ObservableData<Boolean>
    fun getFlagChecker(): FlagChecker
    fun getSdkType(): Int
    fun getEnvType(): Int
    fun getSourceType(): Int
    fun getPlatformType(): Int

    /**
     * Takes a Context rather than an Activity, so it needs no activity to be running.
     */
    fun init(context: Context)
    fun setCustomId(customId: String)
    fun setLogLevel(level: Int)
    fun onAppStart()
    fun onAppExit()
    fun onActivityResume(activity: Activity)
    fun onActivityPause(activity: Activity)
    fun onActivityDestroy(activity: Activity)
}
