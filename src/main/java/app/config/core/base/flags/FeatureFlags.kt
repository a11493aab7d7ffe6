package app.config.core.base.flags

// The online config's switches (AppProxy's startLrAllowed) under the name the wallet view imports.
typealias FeatureFlags = app.diagnostics.util.AppProxy
