/*
 * Holds a face image's label, bitmap, path and face type. equals and hashCode use the same four
 * properties, so equal objects hash alike, and toString joins those values with text decoded by
 * StringCipher.
 */
package app.guide.model

import android.graphics.Bitmap

import com.mc.cpyr.lib_camera.FaceType

import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText

/** 人脸图像类
 */
class FaceImage (
    val label: String?,
    val image: Bitmap?,
    val path: String?,
    val type: FaceType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceImage) return false

        return label == other.label &&
                image == other.image &&
                path == other.path &&
                type == other.type
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so null properties don't throw.
        var result = label.hashCode()
        // Multiplying by 31 at each step makes order matter: hashes 1 then 2 give 31*1+2 = 33, but
        // 2 then 1 give 64.
        result = 31 * result + image.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 201)).append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(image)
            .append(StringCipher.decode(byteArrayOf(), 233))
            .append(path).append(StringCipher.decode(byteArrayOf(), 9))
            .append(type)
        return BuilderText.build(byteArrayOf(), 240, builder)
    }

}
