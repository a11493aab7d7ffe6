package app.ads.sdk.base.ui

typealias ExemptActivity = app.autosize.tracker.ExemptActivity
