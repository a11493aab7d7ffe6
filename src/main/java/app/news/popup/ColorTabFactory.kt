package app.news.popup

/** The pop-up about an installed app's package file left on the storage (the pre-install page's pop-up). */
typealias ColorTabFactory = app.popup.install.task.AppInstallPopupScenes
