/*
 * Gson-mapped report record whose properties serialize as atCtr, atTime, reportCtr and actType,
 * with string defaults decoded from the cipher. Helpers read the action type as an integer and
 * test each counter against a cipher-decoded value.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

data class ReportEvent(

    @com.google.gson.annotations.SerializedName("atCtr")
    var atCounter: String? = StringDecoder.decode(byteArrayOf(), 73),

    @com.google.gson.annotations.SerializedName("atTime")
    var atTime: Long = 0L,

    @com.google.gson.annotations.SerializedName("reportCtr")
    var reportCounter: String? = ByteStringDecoder.decode(byteArrayOf(), 156),

    @com.google.gson.annotations.SerializedName("actType")
    var actionType: String = ByteStringDecoder.decode(byteArrayOf(), 144)

) {
    /**
     * @return 上报类型的整数值，无法解析时为 0
     */
    val actionTypeAsInt: Int
        get() = try {
            // A value such as "12a" throws NumberFormatException, so the getter falls back to 0.
            Integer.parseInt(actionType)
        } catch (th: Exception) {
            0
        }

    /**
     * @return 上报计数是否与预设值相同
     */
    fun hasReportCounter(): Boolean {
        // The expected value is decoded again on every call, not cached.
        return reportCounter == StringDecoder.decode(byteArrayOf(), 218)
    }

    /**
     * @return atCtr 是否与预设值相同
     */
    fun hasAtCounter(): Boolean {
        return atCounter == StringDecoder.decode(byteArrayOf(), 150)
    }

}
