package app.gallery.dialog.callback

import androidx.fragment.app.FragmentManager
import app.ad.dialog.AdDialogLauncher
import app.ads.status.folder.FolderAdapter
import app.changebg.vm.GalleryViewModel
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The gallery picker under the name its callbacks take it by. */
typealias GalleryDialogFragment = com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

/** The picker's pictures (with their ad cells), as its item click reads them. */
val GalleryViewModel.compressResult get() = images

/** Tells [listener] when a folder is picked. */
fun FolderAdapter.setOnFolderItemListener(listener: FolderAdapter.OnFolderClickListener) {
    this.listener = listener
}

/** Shows the ad dialog of the placement [type]; [listener] hears its status. */
fun AdDialogLauncher.showDialog(type: String, fragmentManager: FragmentManager, listener: Callback2<AdStatus?>) =
    showDialog(placementId = type, manager = fragmentManager, callback = listener)
