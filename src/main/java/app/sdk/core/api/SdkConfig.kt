package app.sdk.core.api

import android.app.Activity
import android.content.Context
import app.common.lib.base.util.state.Provider

interface SdkConfig : NumericConfig {
    val appId: String
    val appKey: String
    val projectId: String
    val packageName: String
    val appVersion: String
    val sdkVersion: String
    val lsn: String
    val sdkToken: String
    val deviceId: String
    val oaid: String
    val channel: String
    val region: String
    val appName: String
    val privacyStatus: Provider<Boolean>
    val flagChecker: FlagChecker

    fun init(context: Context)
    fun setCustomId(id: String)
    fun setLogLevel(level: Int)
    fun start()
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
    fun reset()
}
