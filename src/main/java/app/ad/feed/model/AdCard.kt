package app.ad.feed.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.download.model.StateLayoutListener

/**
 * A loaded native ad as the ad views (ViewFactory, StateView) draw it: its texts, its main view
 * (image, video or the SDK's own view), the image to load, the SDK's logo, its size, the SDK's
 * binder of the drawn views ([containerViews]) and its click listener.
 */
class AdCard(
    val id: Int,
    val title: String,
    val body: String,
    val mainView: View,
    val materialType: Int,
    val imageUrls: List<String>?,
    val buttonText: String,
    val clickUrl: String,
    val icon: Bitmap?,
) {
    var width = 0
    var height = 0

    var containerViews: StateLayoutListener<in ViewGroup, in List<View>>? = null

    @JvmField
    var clickListener: View.OnClickListener? = null
}
