/*
 * Binds each MagicItem to a row whose Lottie view loops an animation chosen by the item's face
 * type. The adapter registers the animation view as a click target, and on every bind it picks an
 * animation file and image folder from the type's ordinal, then starts playback.
 */
package camera.magic.adapter

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.camera.core.magic.AppContainer
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import camera.magic.model.MagicItem
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class MagicItemAdapter(list: MutableList<MagicItem>) :
    BaseQuickAdapter<MagicItem, BaseViewHolder>(AppContainer.magic_item_home, list) {

    init {
        // Clicks on the animation view reach the adapter's child-click listener, not only the
        // whole-row listener.
        addChildClickViewIds(ResourceIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: MagicItem) {
        // The non-null assertion throws if the row layout lacks this view.
        val lottieAnimationView = holder.getView<LottieAnimationView>(ResourceIds.itemLottieView)!!

        // Animation and its image folder are chosen by the face type's position in the enum
        when (item.type.ordinal) {
            // Only ordinals 0 to 3 have a branch; any other type sets nothing here and still
            // reaches playback below.
            3 -> {
                lottieAnimationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 48))
                lottieAnimationView.setImageAssetsFolder(StringCipher.decode(byteArrayOf(), 251))
            }
            2 -> {
                lottieAnimationView.setAnimation(StringCipher.decode(byteArrayOf(), 45))
                lottieAnimationView.setImageAssetsFolder(StringCipher.decode(byteArrayOf(), 120))
            }
            1 -> {
                lottieAnimationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 1))
                lottieAnimationView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 65))
            }
            0 -> {
                lottieAnimationView.setAnimation(ByteStringDecoder.decode(byteArrayOf(), 190))
                lottieAnimationView.setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 212))
            }
        }
        // A repeat count of -1 makes Lottie loop indefinitely.
        lottieAnimationView.setRepeatCount(-1)
        lottieAnimationView.playAnimation()
    }
}
