package com.ads.data.remote.api.model.platform

/** The ad config's Baidu block ("baidu" in app.ad.config.model.AdConfig); no file reads a field of it. */
class BaiduAdConfig
