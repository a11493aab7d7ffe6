package app.feed

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

class ImageLoadTarget(var url: String) : Resource() {
    override fun display(view: View) {
        val target: ImageView? = view as ImageView
        if (target != null) {
            (Glide.with(target) as RequestManager)
                .load(url)
                .apply(RequestOptions.formatOf(DecodeFormat.DEFAULT))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(target)
        }
    }
}
