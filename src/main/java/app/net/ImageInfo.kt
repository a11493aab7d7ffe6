package app.net

// One image of the image config, under the name the camera's view models use.
typealias ImageInfo = ImageItem
