package com.ads.data.remote.api.model.platform

/** The ad config's Pangle block ("tt" in app.ad.config.model.AdConfig); no file reads a field of it. */
class TtAdConfig
