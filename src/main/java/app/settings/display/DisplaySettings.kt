package app.settings.display

// The app's text scale (app/text/scaling/TextScaler): TextScaleManager's live scale, DisplaySettings.instance().fontScale().
typealias DisplaySettings = shared.display.font.scale.TextScaleManager
