package app.platform.ad.common

typealias AdContainer = headline.core.base.app.AdContainer
