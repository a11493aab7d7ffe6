package app.phrase.data.repository

import app.ads.model2.AdConfig

// A phrase entry's whole idiom, which a crossing idiom must differ from.
val AdConfig.category: String
    get() = imageUrl
