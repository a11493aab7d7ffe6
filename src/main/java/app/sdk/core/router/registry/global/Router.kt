package app.sdk.core.router.registry.global

// The app's text scale bus (app/sdk/ui/textscale/TextScaler): TextScaleManager's live scale, Router.instance().bus().
typealias Router = shared.display.font.scale.TextScaleManager
