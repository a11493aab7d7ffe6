package imaging.compress.core

// The compressor's callback and source under the names the camera's compressor imports.
typealias CompressListener = CompressCallback

typealias PathStreamProvider = CompressTask
