package app.net.session.api.model

/** The portrait segmentation's request: the picture as [image] (Base64). */
class SegmentPortraitPicRequest {
    @JvmField var image: String? = null

    fun setImage(image: String) {
        this.image = image
    }
}

/** The portrait segmentation's answer: the cut-out portrait (Base64). */
class SegmentPortraitPicResponse {
    var resultImage: String? = null
}
