package app.dialog.click.vest

import app.dialog.databinding.WithdrawCashBinding

// The withdraw dialog's button under the name its listener reads.
val WithdrawCashBinding.confirmButton get() = btnSure
