package app.net

// The image config's list under the name the camera's data repository imports.
typealias ImageList = app.model.imgs.ImageList
