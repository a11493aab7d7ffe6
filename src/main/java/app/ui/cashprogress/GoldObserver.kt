/*
 * Copies pending animation states into the gold text.
 */
package app.ui.cashprogress

import androidx.lifecycle.Observer
import lifecycle.animation.AnimationState

class GoldObserver<T>(val owner: GoldObserveBinder) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws ClassCastException for any value that is not an AnimationState.
        value as AnimationState
        if (value.isPending) {
            owner.goldView.getMyselfGold().text = value.tag.toString()
        }
    }
}
