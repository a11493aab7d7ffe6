/*
 * Holds one pop-up message read from JSON by Gson, with wire names mapped onto the fields. Text
 * and icon fields are stored nullable so explicit JSON nulls are kept. Read-only properties
 * replace null with "" or, for the two progress texts, with a fixed fallback. Paired set_/get_
 * methods read and write the raw nullable values.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class WinMsg : Serializable {

    companion object {
        private val CATE_UNLOCK: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (66 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val CATE_HOME: String = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 183)
    }

    /**
     * Default "" applies only when the field is absent, as with any Kotlin initializer.
     */
    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("icon1")
    private var _icon1Uri: String? = ""

    @SerializedName("text1")
    private var _text1: String? = ""

    @SerializedName("icon2")
    private var _icon2Uri: String? = ""

    @SerializedName("text2")
    private var _text2: String? = ""

    @SerializedName("btnText")
    private var _btnText1: String? = ""

    /**
     * Defaults to null rather than "", so the getter's fallback text applies until the config
     * supplies a value.
     */
    @SerializedName("loadingMsg")
    private var _cleaningText: String? = null

    @SerializedName("finshMsg")
    private var _cleanAfterText: String? = null

    /**
     * Starts with a fixed default that JSON can replace.
     */
    @SerializedName("per")
    var percent: String = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 207)

    /*读取时以默认值代替 null*/
    val icon1Uri get() = _icon1Uri ?: ""

    val text1 get() = _text1 ?: ""

    val icon2Uri get() = _icon2Uri ?: ""

    val text2 get() = _text2 ?: ""

    val btnText1 get() = _btnText1 ?: ""

    /**
     * Returns the fallback text only for null; an empty string from JSON is returned as is.
     */
    val cleaningText: String get() = _cleaningText ?: oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 116)

    val cleanAfterText: String get() = _cleanAfterText ?: oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 186)

    /**
     * These accessors bypass the defaulting properties, so get_ may return null where the matching
     * property would not.
     */
    fun set_icon1Uri(_icon1Uri: String?) {this._icon1Uri = _icon1Uri}

    fun get_icon1Uri(): String? = _icon1Uri

    fun set_text1(_text1: String?) {this._text1 = _text1}

    fun get_text1(): String? = _text1

    fun set_icon2Uri(_icon2Uri: String?) {this._icon2Uri = _icon2Uri}

    fun get_icon2Uri(): String? = _icon2Uri

    fun set_text2(_text2: String?) {this._text2 = _text2}

    fun get_text2(): String? = _text2

    fun set_btnText1(_btnText1: String?) {this._btnText1 = _btnText1}

    fun get_btnText1(): String? = _btnText1

    fun set_cleaningText(_cleaningText: String?) {this._cleaningText = _cleaningText}

    fun get_cleaningText(): String? = _cleaningText

    fun set_cleanAfterText(_cleanAfterText: String?) {this._cleanAfterText = _cleanAfterText}

    fun get_cleanAfterText(): String? = _cleanAfterText
}
