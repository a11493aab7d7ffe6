package app.net

import com.google.gson.annotations.SerializedName

/** 整个集合 */
data class ImageList2(
    @SerializedName("imgArr")
    val imgArr: List<ImageItem>
)
