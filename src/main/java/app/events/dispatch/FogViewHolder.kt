package app.events.dispatch

typealias FogViewHolder = PopupScenesViewModel

/** buildParams for an ad result's message, which may be absent (then the scene is ""). */
fun PopupScenesViewModel.buildParams(scene: String?): Map<String, String> = buildParams(scene.orEmpty())
