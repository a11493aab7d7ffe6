package app.image

// Glide under the name the result photo page imports (ImageLoader.with(view)).
typealias ImageLoader = com.bumptech.glide.Glide
