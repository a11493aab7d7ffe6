package app.core.scenes.model

typealias FogViewHolder = app.model.FogViewHolder
