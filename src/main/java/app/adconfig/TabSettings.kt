/*
 * Binds up to four tab entries from configuration, each a TabItem read by its @ConfigName keys,
 * and each tab field defaults to null. TabItem values compare and hash by type, sdkType, sdkAppid
 * and sdkCode only, so as set or map keys they ignore promoteId and url.
 */
package app.adconfig

import app.config.json.annotation.ConfigName
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher

class TabSettings {
    class TabItem {
        @ConfigName(value = "type")
        val type: String = ""

        @ConfigName(value = "sdkType") // SDK类型
        val sdkType: String = ""

        @ConfigName(value = "sdkAppid") // AppId
        val sdkAppid: String = ""

        @ConfigName(value = "sdkCode") // 广告ID
        val sdkCode: String = ""

        @ConfigName(value = "promoteld")
        val promoteId: String = ""

        /** The page address of a tab that shows a web page (the tab container's view model checks it). */
        @ConfigName(value = "url")
        val url: String? = null

        /**
         * Items that differ only in promoteId or url are equal. For any argument that is not a
         * TabItem, the identity check from Any is used, which gives false.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                type == other.type
                        && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid
                        && sdkCode == other.sdkCode
            } else super.equals(other)
        }

        /**
         * Built from the same four fields as equals, so equal items get equal hashes: ((type*31 +
         * sdkType)*31 + sdkAppid)*31 + sdkCode, where each term is that field's hashCode.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Alternates decoded labels with type, sdkType, sdkAppid, sdkCode and promoteId. It then
         * hands the builder to StringCipher.appendAndBuild with a two-byte array and 106 and
         * returns that result; url is not printed.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 1))
                .append(type)
                .append(StringDecoder.decode(byteArrayOf(), 245))
                .append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 0))
                .append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 56))
                .append(sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 4))
                .append(promoteId)
            return BuilderText.appendAndBuild(byteArrayOf(77, 100), 106, builder)
        }
    }

    @ConfigName(value = "tab1")
    val tab1: TabItem? = null

    @ConfigName(value = "tab3")
    val tab3: TabItem? = null

    @ConfigName(value = "tab2")
    val tab2: TabItem? = null

    @ConfigName(value = "tab4")
    val tab4: TabItem? = null

    companion object {
        init {
            // 解码结果未被使用
            StringCipher.decode(byteArrayOf(17), 32)
            StringCipher.decode(byteArrayOf(-122), 180)
            StringCipher.decode(byteArrayOf(104), 91)
            StringCipher.decode(byteArrayOf(-125), 183)
            StringDecoder.decode(byteArrayOf(), 88)
            StringDecoder.decode(byteArrayOf(), 228)
        }
    }
}
