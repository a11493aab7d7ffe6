package app.gallery.ui

import android.view.View
import app.gallery.task.TaskRegistry
import app.crypto.StringCipher as StringDecoder
import app.gallery.preview.PreviewActivity

class DialogClickListener(val fragment: PreviewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PreviewActivity.showActionDialog(fragment, StringDecoder.decode(byteArrayOf(), 123), {
            TaskRegistry.getInstance().removeListener(fragment.mediaList[fragment.currentPosition])
        }) {
        }
    }
}
