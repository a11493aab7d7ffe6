package imaging.compress.core.builder

// The compressor under the name the camera's compressor imports.
typealias CompressBuilder = ImageCompressor
