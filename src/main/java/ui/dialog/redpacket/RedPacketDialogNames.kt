package ui.dialog.redpacket

typealias RedPacketDialogFragment = com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
