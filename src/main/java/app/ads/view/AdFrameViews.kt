package app.ads.view

import ads.ui.databinding.AdFrameBinding

// AdFrameBinding's views under the names SingleMediaNativeRenderer gives them.
val AdFrameBinding.mediaParentContainer get() = containerLayout
val AdFrameBinding.btnClose get() = adCloseButton
val AdFrameBinding.primaryImage get() = adLogo
