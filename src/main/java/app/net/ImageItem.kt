package app.net

import com.google.gson.annotations.SerializedName

/** 每张图片 */
data class ImageItem(
    @SerializedName("imgSort")        val imgSort: String,
    @SerializedName("typeSort")       val typeSort: String,
    @SerializedName("name")           val name: String,
    @SerializedName("type")           val type: String,
    @SerializedName("url")            val url: String,          // 原图
    @SerializedName("preUrl")         val preUrl: String?,       // 预览图
    @SerializedName("fileType")       val fileType: String?,
    @SerializedName("imgUseCount")    val imgUseCount: String,
    @SerializedName("desc")           val desc: String? = null,
    @SerializedName("imgLikeCount")   val imgLikeCount: String
)
