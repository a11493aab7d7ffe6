package app.scenes.data.model

/** One suggestion of the suggestion list (PointFragment): its kind ([TypeName.type]) decides what its fix-it button does. */
typealias AdLoader = app.model.TypeName
