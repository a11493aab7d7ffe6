/*
 * Shares the single selected item through a system chooser. If the item has artwork, that value
 * goes out as an intent extra. Otherwise the file named by the item's genre field is sent as a
 * URI. An empty selection does nothing, and more than one selected item is refused with a toast.
 */
package app.clean.listeners

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.di.mmkv.AppComponentHolder
import app.selection.SelectionManager
import app.utils.tabs.CodeNames
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.toast.Toaster
import app.crypto.StringCipher
import java.io.File

class ShareClickListener(private val fragment: CleanTabsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val manager = SelectionManager.getInstance()
        val selectedItems = manager.selectedItems
        if (selectedItems.isEmpty()) return

        // Only one item is shared at a time, so a multi-item selection stops here after the toast.
        if (selectedItems.size > 1) {
            Toaster.postToast(ByteStringDecoder.decode(byteArrayOf(), 0))
            return
        }

        val item = selectedItems.get(0)
        if (item.artwork != null) {
            val pageIndex = CleanTabsFragment.getViewModel(fragment).pageIndex
            // The page code is reported before the chooser opens, in both branches.
            CodeNames.reportCode(pageIndex)
            
            val activity = fragment.requireActivity()
            val artwork = item.artwork!!
            val title = ByteStringDecoder.decode(byteArrayOf(), 202)
            val shareIntent = Intent(StringCipher.decrypt(byteArrayOf(), 222))
            shareIntent.putExtra(StringCipher.decrypt(byteArrayOf(), 255), artwork)
            shareIntent.setType(StringCipher.decrypt(byteArrayOf(), 211))
            activity.startActivity(Intent.createChooser(shareIntent, title))
        } else {
            val pageIndex = CleanTabsFragment.getViewModel(fragment).pageIndex
            CodeNames.reportCode(pageIndex)

            val activity = fragment.requireActivity()
            // The genre field is used here as a file path.
            val file = File(item.genre)
            // If the file is missing, nothing is shared and no message is shown.
            if (file.exists()) {
                val sendIntent = Intent(ByteStringDecoder.decode(byteArrayOf(), 247))
                val name = ByteStringDecoder.decode(byteArrayOf(), 85)
                val uri: Uri
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(
                        AppComponentHolder.baseAppComponent.appContext(),
                        ByteStringDecoder.decode(byteArrayOf(), 227),
                        file
                    )
                } else {
                    uri = Uri.fromFile(file)
                }
                sendIntent.putExtra(name, uri)
                sendIntent.setType(ByteStringDecoder.decode(byteArrayOf(), 156))
                val chooserTitle = StringCipher.decrypt(byteArrayOf(), 235)
                activity.startActivity(Intent.createChooser(sendIntent, chooserTitle))
            }
        }
    }
}
