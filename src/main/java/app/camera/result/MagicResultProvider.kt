/*
 * Builds the list of MagicResult entries for a captured face, choosing a fixed set of bundled
 * images by the face's type. The caller's image, or a bundled background when it has none, always
 * comes first and is the only entry carrying a ResultSnapshot. The other images are decoded from
 * app resources on every call. Each label comes from StringCipher.decode; StringDecoder is the
 * same object under an import alias.
 */
package app.camera.result

import android.content.res.Resources
import android.graphics.BitmapFactory
import app.di.mmkv.AppComponentHolder
import app.camera.ResultResIds
import app.crypto.StringCipher as StringDecoder
import app.guide.model.FaceImage
import camera.magic.model.MagicResult
import app.crypto.StringCipher

object MagicResultProvider {

    /**
     * A getter, so it reads AppComponentHolder on each access; the base app component must be set
     * before buildItems runs.
     */
    private val resources: Resources get() = AppComponentHolder.baseAppComponent.context.resources

    fun buildItems(faceImage: FaceImage?): List<MagicResult> {
        // A null face returns an empty list before anything is decoded.
        if (faceImage == null) return arrayListOf()

        // This one bitmap backs both the first entry and the snapshot.
        val originalBitmap = faceImage.image ?: BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_iv_nor_bg)

        val snapshot = MagicResult.ResultSnapshot(true, originalBitmap)

        // Only the four listed types produce entries, and any other type returns an empty list. In
        // each list the second entry alone passes true as its fourth argument.
        return when(faceImage.type) {
            FaceType.ExpressionTransfer -> arrayListOf(
                MagicResult(originalBitmap, StringCipher.decode(byteArrayOf(), 5), 0, false, false, snapshot),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_80), StringCipher.decode(byteArrayOf(), 224), 80, true),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_70), StringDecoder.decode(byteArrayOf(), 172), 70),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_60), StringCipher.decode(byteArrayOf(), 203), 60),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_50), StringDecoder.decode(byteArrayOf(), 187), 50),
            )

            FaceType.CartoonTransfer -> arrayListOf(
                MagicResult(originalBitmap, StringDecoder.decode(byteArrayOf(), 244), 0, false, false, snapshot),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_cartoon), StringCipher.decode(byteArrayOf(), 54), 50, true),
            )

            FaceType.FaceSwap -> arrayListOf(
                MagicResult(originalBitmap, StringCipher.decode(byteArrayOf(), 16), 10, false, false, snapshot),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_10), StringDecoder.decode(byteArrayOf(), 71), 10, true),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_20), StringCipher.decode(byteArrayOf(), 119), 20),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_age_30), StringCipher.decode(byteArrayOf(), 91), 30),
            )

            // Here the first entry gets -1 as its third value, while the two decoded images get 1
            // and 0.
            FaceType.GenderTransfer -> arrayListOf(
                MagicResult(originalBitmap, StringCipher.decode(byteArrayOf(), 229), -1, false, false, snapshot),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_gender_man), StringDecoder.decode(byteArrayOf(), 76), 1, true),
                MagicResult(BitmapFactory.decodeResource(resources, ResultResIds.magic_camera_result_gender_woman), StringCipher.decode(byteArrayOf(), 125), 0),
            )

            else -> arrayListOf()
        }
    }

}
