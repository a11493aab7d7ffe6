package app.dialog.click.vest

import app.dialog.databinding.WithdrawCashBinding

// The withdraw dialog's button under the name its listener reads.
val WithdrawCashBinding.confirmButton get() = btnSure

// An animator's state as RedPacketAmountObserver reads it: a value handed on while it runs.
val lifecycle.animation.AnimationState.pending: Boolean get() = isPending()
