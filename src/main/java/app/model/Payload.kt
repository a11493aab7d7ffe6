package app.model

/** A scene run's start data under the names ScenesLandingBase gives it: the scene payload that ScenesActivity takes. */
fun Payload(type: Int, recommendedIds: List<Int>, secondaryAction: String, scene: String, action: String) =
    FogViewHolder(type, recommendedIds, secondaryAction, scene, action)
