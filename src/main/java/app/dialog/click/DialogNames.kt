package app.dialog.click

// The dialogs under the names their listeners give them.
typealias TimerDialog = RedPacketSuccessDialog
