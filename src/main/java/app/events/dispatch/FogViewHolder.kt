package app.events.dispatch

typealias FogViewHolder = PopupScenesViewModel

/** buildParams for an ad result's message, which may be absent (then the scene is ""). */
fun PopupScenesViewModel.buildParams(scene: String?): Map<String, String> = buildParams(scene.orEmpty())

/** The pop-up flow's route kind and its channel, as ConfigInitializer puts them on the place's ad (its type and value). */
val com.tz.gg.appproxy.config.bean.FlowPath.router: String get() = from

val com.tz.gg.appproxy.config.bean.FlowPath.popupConfig: String get() = style
