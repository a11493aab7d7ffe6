package app.ad.pool.core.entry

/** A loaded ad of an ad place as the ad pool (ad/AdPoolManager) keeps it: ad/nativead's NativeAdAdapter. */
typealias AdEntry = ad.nativead.adapter.NativeAdAdapter
