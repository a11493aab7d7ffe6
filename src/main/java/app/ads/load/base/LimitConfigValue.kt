package app.ads.load.base

import app.ads.launcher.RateGate

// A gate's cool-down seconds as its loaders read them.
val RateGate.LimitConfig.value: String get() = getValue()
