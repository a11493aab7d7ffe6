package app.events.loader

typealias AdLoadChecker = app.news.AdLoadChecker
