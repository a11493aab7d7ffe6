@file:JvmName("FaceImages")

package app.guide.model

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

/** A compressed photo in the form its compressors give it (the photo's file, its picture, the picture as Base64), in the order they pass it. */
fun FaceImage(path: String?, bitmap: Bitmap?, faceImage: String, type: FaceType): FaceImage =
    FaceImage(label = path, image = bitmap, path = faceImage, type = type)
