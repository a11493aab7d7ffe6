package app.changebackground.ui

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Glide's load and into under their shrunk names, as the edit page's picture loader calls them.
internal fun RequestManager.oooooo0(url: String) = load(url)

internal fun <T> RequestBuilder<T>.o00oOO(view: ImageView) = into(view)
