package app.camera.ui.result.model

// A picture of a result list (its url in tag, title in label, use and like counts in source and target).
typealias ThumbConf = app.guide.model.ParcelableConfig
