/*
 * Implements the ADManager.O0o0o listener by turning ad events into info log lines at
 * LogLevel.INSTANCE, each with a tag and a message prefix produced by StringCipher. Every message
 * that names an ad goes through describeParam, which flattens the ADParam fields into one string.
 * The status callback also adds a status label and the raw status number, and for load failures it
 * appends the fields of the ADParam's load error. o0ooO0Oo ignores its event. One shared instance
 * is exposed lazily through the companion.
 */
package ad.nativead.adapter

import app.ads.splash.impl.LogLevel
import app.log2.LogUtil
import app.util.coroutine.CoroutineUtils
import app.platform.ad.common.AdError
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as TextDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import app.crypto.StringCipher

internal class AdEventLogger : ADManager.O0o0o {
    /**
     * Only an identity match with ADResult.SUCCESS takes the success branch. Any other result,
     * including null, is logged as a failure along with error?.summary(), so a null error appends
     * the text null.
     */
    override fun o00OoO0(param: ADParam?, result: ADDefine.ADResult?, error: AdError?) {
        if (result === ADDefine.ADResult.SUCCESS) {
            LogUtil.info(
                LogLevel.INSTANCE,
                StringCipher.decode(byteArrayOf(), 234),
                StringCipher.decode(byteArrayOf(), 173) + describeParam(param)
            )
        } else {
            LogUtil.info(
                LogLevel.INSTANCE,
                StringCipher.decode(byteArrayOf(), 88),
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 180))
                    .append(describeParam(param))
                    .append(StringCipher.decode(byteArrayOf(), 25))
                    .append(error?.summary())
                    .toString()
            )
        }
    }

    override fun o0ooO0Oo(param: ADParam?) {}

    override fun O0o0o(param: ADParam?) {
        LogUtil.info(
            LogLevel.INSTANCE,
            StringCipher.decode(byteArrayOf(), 212),
            TextDecoder.decode(byteArrayOf(), 97) + describeParam(param)
        )
    }

    /**
     * The label comes from comparing i against the ADParam status constants in order. An unmatched
     * value gets an empty label, but its number is still shown in brackets: i = 99 ends the
     * message with " [99] ".
     */
    override fun o0OOOO00(param: ADParam?, i: Int) {
        LogUtil.info(
            LogLevel.INSTANCE,
            TextDecoder.decode(byteArrayOf(), 29),
            StringCipher.decode(byteArrayOf(), 34) + describeParam(param) + " " + (if (i == ADParam.ADItemStaus_Loading) TextDecoder.decode(byteArrayOf(), 137)
            else if (i == ADParam.ADItemStaus_LoadFail) StringCipher.decode(byteArrayOf(), 213)
            else if (i == ADParam.ADItemStaus_LoadSuccess) TextDecoder.decode(byteArrayOf(), 76)
            else if (i == ADParam.ADItemStaus_LoadUnknow) StringCipher.decode(byteArrayOf(), 103)
            else if (i == ADParam.ADItemStaus_Opening) StringCipher.decode(byteArrayOf(), 129)
            else if (i == ADParam.ADItemStaus_Opened) TextDecoder.decode(byteArrayOf(), 4)
            else if (i == ADParam.ADItemStaus_Closing) StringCipher.decode(byteArrayOf(), 27)
            else if (i == ADParam.ADItemStaus_Closed) StringCipher.decode(byteArrayOf(), 7)
            else "") + "[" + i + "] " + (if (i == ADParam.ADItemStaus_LoadFail) {
                // This branch is reached only for ADItemStaus_LoadFail. param is force-unwrapped
                // here, so a null param with that status throws NullPointerException, while a null
                // loadError gives an empty suffix.
                param!!.loadError?.let { loadError ->
                    val builder = StringBuilder().apply {
                        append(TextDecoder.decode(byteArrayOf(), 19))
                        // Each error field is appended only when it is non-null and non-empty,
                        // wrapped in its own opening and closing strings. detail is last and gets
                        // no closing string.
                        if (!loadError.code.isNullOrEmpty()) {
                            append(TextDecoder.decode(byteArrayOf(), 144))
                            append(loadError.code)
                            append(StringCipher.decode(byteArrayOf(), 123))
                        }
                        if (!loadError.message.isNullOrEmpty()) {
                            append(TextDecoder.decode(byteArrayOf(), 97))
                            append(loadError.message)
                            append(TextDecoder.decode(byteArrayOf(), 52))
                        }
                        if (!loadError.reason.isNullOrEmpty()) {
                            append(StringCipher.decode(byteArrayOf(), 82))
                            append(loadError.reason)
                            append(StringCipher.decode(byteArrayOf(), 102))
                        }
                        if (!loadError.detail.isNullOrEmpty()) {
                            append(TextDecoder.decode(byteArrayOf(), 107))
                            append(loadError.detail)
                        }
                    }
                    // The assembled builder goes to BuilderText, the StringCipher alias, with 51,
                    // and the returned value becomes the failure suffix.
                    BuilderText.build(byteArrayOf(), 51, builder)
                } ?: ""
            } else "")
        )
    }

    /**
     * A null param returns a fixed string. Otherwise positionName, type, strategyName,
     * platformName, id and ecpm are appended in that order, each after its own separator string.
     */
    fun describeParam(param: ADParam?): String {
        return if (param == null) StringCipher.decode(byteArrayOf(), 88) else StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 33))
            .append(param.positionName)
            .append(StringCipher.decode(byteArrayOf(), 244))
            .append(param.type)
            .append(TextDecoder.decode(byteArrayOf(), 59))
            .append(param.strategyName)
            .append(StringCipher.decode(byteArrayOf(), 239))
            .append(param.platformName)
            .append(TextDecoder.decode(byteArrayOf(), 248))
            .append(param.id)
            .append(StringCipher.decode(byteArrayOf(), 233))
            .append(param.ecpm)
            .toString()
    }

    companion object {
        val instance: Lazy<AdEventLogger> = CoroutineUtils.createLazy { AdEventLogger() }

        init {
            TextDecoder.decode(byteArrayOf(), 157)
        }
    }
}
