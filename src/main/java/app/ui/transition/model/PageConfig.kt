package app.ui.transition.model

// ConfigStore's page config is the screen rule its listeners hand on.
typealias PageConfig = ScreenRule
