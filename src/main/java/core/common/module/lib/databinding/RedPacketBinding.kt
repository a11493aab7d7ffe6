package core.common.module.lib.databinding

typealias RedPacketBinding = app.common.core.ui.databinding.DialogRedPacketBinding
