/*
 * Acts on a tapped item type. For -2 it navigates straight to one ARouter path. For any other
 * value it logs the type, maps 0 to 3 to a FaceType in FaceTypeSettings, and then navigates to a
 * second path.
 */
package app.camera.ui.pager

import app.camera.face.compress.FaceTypeSettings
import app.camera.store.StoreProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType

object FogViewHolder : (Int) -> Unit {
    override fun invoke(itemType: Int) {
        when (itemType) {
            -2 -> {
                ARouter.getInstance().build(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 109)).navigation()
            }

            else -> {
                StoreProvider.getStore().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 209) + itemType)
                // Types outside 0 to 3 leave the current FaceTypeSettings value as it was, yet
                // they still reach the navigation below.
                when (itemType) {
                    0 -> {
                        FaceTypeSettings.setType(FaceType.AGE_CHANGE)
                    }

                    1 -> {
                        FaceTypeSettings.setType(FaceType.BACK_CHILDHOOD)
                    }

                    2 -> {
                        FaceTypeSettings.setType(FaceType.CARTOON)
                    }

                    3 -> {
                        FaceTypeSettings.setType(FaceType.SWAP_GENDER)
                    }
                }
                // setType has already run by this point, so for example itemType 2 stores CARTOON
                // and only then navigates.
                ARouter.getInstance().build(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 128)).navigation()
            }
        }
    }
}
