package app.networktest.download

import android.view.View
import app.crypto.StringCipher as ViewHelper
import androidx.lifecycle.Observer

// Updates the status views of the network test screen when the observed flag changes.
class VisibilityObserver<T>(private val owner: NetworkTestFragment): Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (ViewHelper.matches(byteArrayOf(38, 82), 79, value)) {
            ViewHelper.callWithInt(byteArrayOf(), 164, owner.binding.statusBinding.statusText, 0)
        } else if (owner.binding.statusBinding.statusText.visibility == View.VISIBLE) {
            owner.binding.statusBinding.statusText.setVisibility(View.INVISIBLE)
        }
    }
}
