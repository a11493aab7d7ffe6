package app.camera.module.preview.databinding

// The camera page's binding under the package its permission handler imports.
typealias CameraPreviewBinding = app.photo.module.preview.databinding.CameraPreviewBinding
