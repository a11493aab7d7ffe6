package app.camera.result.vm

/** The change-background home's view model (the image config's types and pictures) under the name its tab pages use. */
typealias ChangeBgViewModel = app.camera.face.compress.vm.ChangeBgMainViewModel
