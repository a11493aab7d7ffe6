package app.dialog.listener

/** The banner loader of the list cells under the save result's name. */
typealias BannerAdLoader = app.camera.ui.dialog.listener.AdLoader
