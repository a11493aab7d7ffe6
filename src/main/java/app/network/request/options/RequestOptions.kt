package app.network.request.options

/** Glide's request options under the name that the options appliers take. */
typealias RequestOptions = com.bumptech.glide.request.RequestOptions
