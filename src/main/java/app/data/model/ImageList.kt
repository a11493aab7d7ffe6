package app.data.model

typealias ImageList = app.model.imgs.ImageList
