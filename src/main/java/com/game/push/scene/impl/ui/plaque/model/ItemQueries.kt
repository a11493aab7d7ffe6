package com.game.push.scene.impl.ui.plaque.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.diagnostics.util.AnalyticsDispatcher
import com.game.push.scene.impl.ui.plaque.entity.NavigationTarget

/** The game-push plaque's state: what it was opened with ([sceneConfig]) and the step it is at. */
class ItemQueries : ViewModel() {

    private lateinit var target: NavigationTarget

    var step = 0
        private set

    fun setTarget(value: NavigationTarget) {
        target = value
    }

    fun sceneConfig(): NavigationTarget = target

    fun setStep(value: Int) {
        step = value
    }

    /** The ad place of [step] (1 to 4); null when it has none. */
    fun slotIdAt(step: Int): String? = when (step) {
        1 -> target.slotId
        2 -> target.secondSlotId
        3 -> target.thirdSlotId
        4 -> target.fourthSlotId
        else -> null
    }

    fun reportEvent(name: String) = AnalyticsDispatcher.dispatchEvent(name)
}

/** Makes the plaque's ItemQueries. */
class ItemQueriesFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ItemQueries() as T
}
