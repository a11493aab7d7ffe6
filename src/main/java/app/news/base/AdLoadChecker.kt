package app.news.base

typealias AdLoadChecker = app.news.AdLoadChecker
