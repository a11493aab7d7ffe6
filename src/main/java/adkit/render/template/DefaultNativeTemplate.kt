package adkit.render.template

/** The native ad's default template: the single-media card. */
typealias DefaultNativeTemplate = app.ads.view.SingleMediaNativeRenderer
