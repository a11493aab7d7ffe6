package app.model

/** The names under which the model classes' fields name other models of this package. */
// ToggleState's target: the group record that holds the toggles (items, visible).
typealias AdProvider = TrackInfo

// SceneRef's stages: a pair of progress values.
typealias MenuViewModel = IntPair
