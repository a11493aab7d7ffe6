/*
 * Binds each MagicResult to a row showing its bitmap as a rounded, center-cropped thumbnail, a
 * background that reflects whether the result is selected, and its path as a caption. Taps on the
 * image are routed through the adapter's child-click listener.
 */
package camera.magic.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.camera.core.magic.ResultResIds
import app.camera.core.magic.AppContainer
import camera.magic.model.MagicResult
import app.image.loader.ImageLoader
import app.image.loader.request.ResultLoader
import app.image.loader.transform.impl.bitmap.CenterCropTransformation
import app.image.loader.transform.impl.bitmap.RoundedCornersTransformation
import app.di.mmkv.AppComponentHolder
import common.display.dpToPx

class MagicResultAdapter(list: MutableList<MagicResult>) :
        BaseQuickAdapter<MagicResult, BaseViewHolder>(AppContainer.magic_item_result, list) {

    init {
        addChildClickViewIds(ResourceIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: MagicResult) {
        val img = holder.getView<AppCompatImageView>(ResourceIds.itemImg)

        // The background follows the selected flag at bind time, so a toggled flag only shows
        // after this row is bound again.
        if (item.selected) {
            img!!.setBackgroundResource(ResultResIds.magic_camera_result_iv_sel_bg)
        } else {
            img!!.setBackgroundResource(ResultResIds.magic_camera_result_iv_nor_bg)
        }

        // The bitmap is center-cropped first and then given 12 dp corners, converted to pixels
        // with the application context.
        ImageLoader
                .with(img)
                .load(item.bitmap)
                .apply(ResultLoader().transform(
                        CenterCropTransformation(),
                        RoundedCornersTransformation(dpToPx(AppComponentHolder.baseAppComponent.context(), 12))
                ))
                .into(img)

        holder.setText(ResourceIds.itemTv, item.path)
    }
}
