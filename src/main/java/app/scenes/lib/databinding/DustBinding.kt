package app.scenes.lib.databinding

/** The dust-clean page's binding under the name its finish step takes. */
typealias DustBinding = lib.scenes.app.databinding.DustBinding
