package app.news.config

/**
 * The repository the news list view models are made with. Their data comes through
 * NewsLoadManager and NewsCacheManager; nothing is read from the repository itself.
 */
class StaticInitHelper
