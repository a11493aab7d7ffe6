package ads.render.templates

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ads.ui.databinding.AdButtonBinding
import ads.ui.databinding.AdButtonBindingImpl
import ads.ui.databinding.AdRecycledBinding

// The renderers read the media layout's views (AdRecycledBinding) under these names: the media box
// holds the ad's view, the button shows its button text and takes its click, the title its title.
val AdRecycledBinding.containerLayout: ViewGroup get() = adLogoContainer
val AdRecycledBinding.tvTitle: TextView get() = adButton
val AdRecycledBinding.subtitle: TextView get() = adTitle
val AdRecycledBinding.photo: ImageView get() = adMedia
val AdRecycledBinding.btnAction: View get() = adButton

// The two-button layout (AdButtonBinding) under its renderer's names.
val AdButtonBinding.btnSecondary: Button get() = (this as AdButtonBindingImpl).btnSecondary
val AdButtonBinding.tvTitle: TextView get() = adButton
val AdButtonBinding.subtitle: TextView get() = adTitle
val AdButtonBinding.message: TextView get() = adDesc
val AdButtonBinding.photo: ImageView get() = adIcon
val AdButtonBinding.btnAction: View get() = adButton
