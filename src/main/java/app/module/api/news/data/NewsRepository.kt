package app.module.api.news.data

/** The news module's tab source: the news tabs' StaticInitHelper. */
typealias NewsRepository = app.news.config.StaticInitHelper
