package app.photo

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions

// The photo's request with Glide's default options (its own size, no transformation).
internal fun <T> RequestBuilder<T>.defaultOptions(): RequestBuilder<T> = apply(RequestOptions())
