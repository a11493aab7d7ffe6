/*
 * Builds status messages from the stored version code, the app name and the channel, and hands
 * each to the navigation router as a RouteRequest. Both report functions fetch their values
 * through the two getters.
 */
package app.process

import app.diagnostics.util.AppProxy
import app.jsbridge.router.NavigationUtil
import app.lifecycle.AdManager
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder

/**
 * 获取应用名称
 * @return 应用名称
 */
    fun getAppName(): String {
        return AppComponentHolder.baseAppComponent.application.getString(
            AdManager.app_name)
    }

    /**
     * 上报应用信息
     * 包含版本号和应用名称等信息
     */
    fun reportAppInfo() {
        // Decoded text pieces sit between the version code, the app name and the channel, which
        // fixes that order in the message.
        val infoMessage = "${ByteStringDecoder.decode(byteArrayOf(), 154)}${getVersionCode()}${ByteStringDecoder.decode(byteArrayOf(), 137)}${getAppName()}${ByteStringDecoder.decode(byteArrayOf(), 127)}${
            AppProxy.getChannel()}"
        NavigationUtil.openRoute(null, NavigationUtil.RouteRequest(infoMessage, StringCipher.StringDecoder.decode(byteArrayOf(), 186), StringCipher.StringDecoder.decode(byteArrayOf(), 132)))
    }

    /**
     * 获取应用版本号
     * @return 应用版本号，默认为1
     */
    fun getVersionCode(): Int {
        val versionCodeStr = AdEntry.AppContainer.value.getValue(ByteStringDecoder.decode(byteArrayOf(), 85))
        // A stored "12" yields 12, while text that is not an integer, such as "abc", yields 1.
        return versionCodeStr.toIntOrNull() ?: 1
    }

    /**
     * 上报应用版本信息
     */
    fun reportAppVersion() {
        // This uses the same order as the info report, with its own decoded pieces and route
        // arguments.
        val versionMessage = "${ByteStringDecoder.decode(byteArrayOf(), 109)}${getVersionCode()}${ByteStringDecoder.decode(byteArrayOf(), 236)}${getAppName()}${ByteStringDecoder.decode(byteArrayOf(), 149)}${
            AppProxy.getChannel()}"
        NavigationUtil.openRoute(null, NavigationUtil.RouteRequest(versionMessage, StringCipher.StringDecoder.decode(byteArrayOf(), 15), StringCipher.StringDecoder.decode(byteArrayOf(), 250)))
    }
