package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.scenes.CoolDownBaseBinding

/** Shows the page's watch tip once the scene's ad has loaded, and hides it otherwise. */
class VisibilityObserver(private val owner: CoolDownFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val binding = owner.binding as CoolDownBaseBinding
        binding.watchTipBinding.root.visibility = if (value == true) View.VISIBLE else View.INVISIBLE
    }
}
