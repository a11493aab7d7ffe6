package app.camera.result

// The face effect of a result, named without an import in this package.
typealias FaceType = com.mc.cpyr.lib_camera.FaceType
