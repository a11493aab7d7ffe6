package app.background.tabs

import android.os.Bundle
import app.camera.result.vm.PicListViewModel
import app.camera.store.CameraStore
import app.camera.store.StoreProviderKt
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

/** A tab page of the backgrounds of [type] (read back under the same key in onActivityCreated2). */
fun ChangeBgTabFragment.Companion.newInstance(type: String) = ChangeBgTabFragment().apply {
    arguments = Bundle().apply { putString(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 105), type) }
}

/** The thumbnail page's picture list: the tab page's own. */
internal val ThumbnailFragment.thumbnailViewModel: PicListViewModel get() = parentViewModel

/** The camera store in the property form the tab selection logger reads. */
val StoreProviderKt.instance: CameraStore get() = getStore()
