package app.camera.ui.dialog.listener

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.state.view.StateView
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The list ad cells' loader: the banner of [scene] into the cell's container (app.dialog.listener.AdLoader's load). */
object AdLoader {
    fun load(scene: String, container: ViewGroup, owner: LifecycleOwner, style: StateView, listener: (AdStatus) -> Unit) =
        app.dialog.listener.AdLoader.load(scene, container, owner, listener)
}
