package app.scenes.data.model

/** One suggestion of the suggestion list (PointFragment): its kind decides what its fix-it button does. */
class AdLoader(val type: String)
