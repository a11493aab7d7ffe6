package app.cache.qqclean

// The phone speed-up scene (1) under the name SceneInitializer registers it by: of this package's scenes it is the only
// one that nothing else creates or registers.
typealias ClickCallback = PhoneSpeedScenes
