package app.image.loader.request

// Glide's RequestOptions under the name the result list imports.
typealias ResultLoader = com.bumptech.glide.request.RequestOptions
