package ui.dialog.redpacket.observer

import androidx.lifecycle.Observer
import core.common.module.lib.databinding.RedPacketBinding
import lifecycle.animation.AnimationState

/** The red packet dialog's coin count: each value that the animator hands on is shown in the money text. */
class ObserverAdapter(@JvmField val owner: RedPacketObserver) : Observer<AnimationState?> {
    override fun onChanged(value: AnimationState?) {
        if (value != null && value.isPending()) {
            (owner.dialog.binding as RedPacketBinding).moneyText.text = value.tag
        }
    }
}
