package app.feed.navigation

typealias ItemNavigator = app.feed.ad.AdNavigator
