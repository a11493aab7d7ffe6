/*
 * Shows a dialog whose title and message come from the fragment's arguments and whose two buttons
 * each log an analytics event and dismiss it. The settings button also starts an activity first.
 * The dialog heights are fixed dp values converted to pixels using the screen density. binding is
 * lateinit, so it can be read only after createView has run.
 */
package app.ui.permission

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.ui.common.core.drawable.shape.GuideBackgroundDrawable
import app.di.mmkv.baseAppComponent
import app.framework.ui.common.dialog.BaseFragment
import app.databinding.scenes.PermissionDialogBinding
import app.shared.reflect.access.ResourceReflector
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o

class PermissionDialogFragment : BaseFragment() {
    override fun getDialogHeight(): Int {
        val resources = baseAppComponent.context().resources
        // Rounds to the nearest pixel: at density 2.75, 311 × 2.75 + 0.5 = 855.75, which truncates
        // to 855.
        return (ResourceReflector.displayMetrics(byteArrayOf(), 43, resources).density * 311f + 0.5f).toInt()
    }

    override fun getFullHeight(): Int {
        val resources = baseAppComponent.context().resources
        // Uses the same conversion for 361 dp: at density 2.0, 722.5 truncates to 722.
        return (ResourceReflector.displayMetrics(byteArrayOf(), 43, resources).density * 361f + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): Drawable {
        return  GuideBackgroundDrawable(context, 0)
    }

    lateinit var binding: PermissionDialogBinding
    /**
     * Both button listeners pass this as the first argument to Analytics.track.
     */
    var packageName = ""

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PermissionDialogBinding.inflate(
            inflater,
            container,
            false
        )

        // If the arguments are null or lack the key, the text view keeps its layout text.
        arguments?.getString(O0o0o.oOoo0oOO(byteArrayOf(), 159))
            ?.let { binding.titleText.text = it }

        arguments?.getString(O0o0o.oOoo0oOO(byteArrayOf(), 146))?.let {
            binding.messageText.text = it
        }

        // Each listener holds this fragment so it can read packageName and call dismiss.
        binding.settingsButton.setOnClickListener(AppSettingsClickListener(this@PermissionDialogFragment))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this@PermissionDialogFragment))

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onInitView() {
    }

    companion object {
        // Decoded when the class loads; the results are not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 217)
            ByteStringDecoder.decode(byteArrayOf(), 22)
        }
    }

}
