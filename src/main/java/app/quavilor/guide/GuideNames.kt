package app.quavilor.guide

import androidx.lifecycle.viewModelScope

// The members the guide's steps read in another form: the panel and its target, the host's scope.
val GuideShowLambda.panel: GuideHost get() = host
val GuideShowLambda.view get() = target
val GuideStartLambda.panel: GuideHost get() = host
val GuideStartLambda.view get() = target
val GuideHost.lifecycleScope get() = viewModelScope
fun app.settings.store.SettingsStore.Companion.getInstance() = instance
