package app.popup.install

/** The pop-up base under the install pop-up's name. */
typealias PopupScenes = app.news.AdLoadChecker
