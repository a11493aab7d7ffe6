package app.photo.module.preview.settings

// The camera page's preview view (a PreviewTextureView is put in it).
typealias CameraSettings = android.view.TextureView
