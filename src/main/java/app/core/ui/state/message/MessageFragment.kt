package app.core.ui.state.message

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A page that shows one message in place of a page that is not shown. */
class MessageFragment : Fragment() {

    class Args(val message: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = arguments?.getString(KEY_MESSAGE)
        }

    companion object {
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(args: Args) = MessageFragment().apply {
            arguments = Bundle().apply { putString(KEY_MESSAGE, args.message) }
        }
    }
}
