package app.model.imgs

// One image of the image list (ImageList.getImages()): the network's ImageItem.
typealias NavigatorListener = app.net.ImageItem
