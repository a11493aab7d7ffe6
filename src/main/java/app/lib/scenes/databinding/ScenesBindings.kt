package app.lib.scenes.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.scenes.LandingHeaderBinding
import app.databinding.scenes.SceneLandingBinding
import cn.umvandroiduq.ptctsalloy.R
import app.module.scenes.databinding.ScenesLandingBinding
import com.app.main.databinding.ScenesFragmentTaskBinding
import app.scenes.main.databinding.ScenesFragmentSecurityCheckBinding
import com.app.sceneslib.databinding.NotifyFragmentAppBinding
import lib.feature.scenes.databinding.NotifyFragmentCoverBinding
import lib.module.scenes.databinding.NotifyFragmentContentBinding

/** The scene pages' layouts and their bindings (what the binding compiler's mapper holds), read by app.clean.scenes.DataBinderMapperImpl. */
object ScenesBindings {

    /** A layout whose page reads no view through its binding. */
    class PlainBinding(root: View) : LayoutBinding(root)

    private val bindings: Map<Int, (View) -> ViewDataBinding> = mapOf(
        R.layout.scenes_fragment_scenes_anim to ::SceneBinding,
        R.layout.scenes_fragment_junk to { view -> app.databinding.scenes.JunkSceneBinding(view) },
        R.layout.scenes_fragment_task to ::ScenesFragmentTaskBinding,
        R.layout.scenes_fragment_landing_header_clean to { view -> LandingHeaderBinding(null, view) },
        R.layout.scenes_fragment_landing_header_default to { view -> LandingHeaderBinding(null, view) },
        R.layout.scenes_fragment_landing_header_speed to ::SceneLandingBinding,
        R.layout.scenes_fragment_landing_news to ::ScenesLandingBinding,
        R.layout.scenes_fragment_landing_content_news to ::PlainBinding,
        R.layout.scenes_fragment_landing_content_scenes to ::PlainBinding,
        R.layout.scenes_fragment_landing_header_one_key_clean to ::PlainBinding,
        R.layout.layout_new_title_bar to { view -> com.vellafen.sceneslib.databinding.LayoutNewTitleBarBinding(null, view) },
        R.layout.scenes_fragment_cool_down to { view -> app.databinding.scenes.CoolDownBinding(null, view) },
        R.layout.scenes_common_include_watch_tip to { view -> app.databinding.scenes.RedPacketBinding(null, view) },
        R.layout.scenes_fragment_network_test to { view -> app.databinding.scenes.NetworkTestBinding(null, view) },
        R.layout.scenes_common_include_header to { view -> app.databinding.scenes.RedPacketBinding(null, view) },
        R.layout.scenes_common_include_status to { view -> app.databinding.scenes.NetworkStatusBinding(null, view) },
        R.layout.new_tools_fragment_audio to { view -> scenes.newtools.app.databinding.AudioBinding(null, view) },
        R.layout.notify_fragment_content to ::NotifyFragmentContentBinding,
        R.layout.notify_fragment_cover to ::NotifyFragmentCoverBinding,
        R.layout.notify_fragment_app to ::NotifyFragmentAppBinding,
        R.layout.scenes_fragment_security_check to ::ScenesFragmentSecurityCheckBinding,
        R.layout.magnifier_fragment to { view -> com.vellafen.sceneslib.databinding.MagnifierFragmentBinding(view) },
        R.layout.dust_fragment to { view -> lib.scenes.app.databinding.DustBinding(view) },
        R.layout.scenes_fragment_envelope_test to { view -> com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding(view) },
        R.layout.scenes_fragment_landing_header_envelope to { view -> app.databinding.scenes.RecyclerBindingImpl(view) },
        R.layout.nf_fragment_scenes_task to { view -> app.ui.binding2.ListLayoutBindingImpl(view) },
        R.layout.cleanup_fragment_point to { view -> app.scenes.module.cleanup.databinding.AppContainer(null, view) },
        R.layout.cleanup_item_point to { view -> app.scenes.module.cleanup.databinding.SceneConfigProvider(null, view) },
        R.layout.cleanupx_item_gallery to { view -> app.cleanup.ui.databinding.GalleryCardHolder(view) },
        R.layout.cleanupx_item_bucket to { view -> app.cleaner.gallery.databinding.CleanupxItemBucketBinding(view) }
    )

    @JvmStatic
    fun bind(view: View, layoutId: Int): ViewDataBinding? = bindings[layoutId]?.invoke(view)
}
