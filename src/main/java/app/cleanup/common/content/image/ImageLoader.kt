package app.cleanup.common.content.image

typealias ImageLoader = app.image.loader.ImageLoader
