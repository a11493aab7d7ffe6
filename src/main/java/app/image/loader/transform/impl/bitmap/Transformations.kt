package app.image.loader.transform.impl.bitmap

// Glide's bitmap transformations under the names the result list imports.
typealias CenterCropTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias RoundedCornersTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
