package app.ui.news.popup.guide.check

typealias AdLoadChecker = app.news.AdLoadChecker
