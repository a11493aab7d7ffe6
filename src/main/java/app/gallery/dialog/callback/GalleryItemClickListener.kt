/*
 * Handles a tap on a gallery grid item. It logs the position, reads the tapped Item from the
 * dialog's view model and shows an ad dialog through AdDialogLauncher. What happens next depends
 * on the ad status callback. Once that callback reports the status it waits for, the item's label
 * is either sent to a routed page, after which the current activity is finished, or written to the
 * dialog's hint text before the dialog closes. The listener keeps no state of its own and reads
 * all page data from the dialog fragment.
 */
package app.gallery.dialog.callback

import android.os.Environment
import android.view.View
import com.ads.common.callback.AdStatusListener
import app.ad.dialog.AdDialogLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.common.log.AppLog
import model.Item
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher as ByteStringDecoder
import com.tracking.core.util.Logger
import oOOo0.oO000o0o.O0o0o

class GalleryItemClickListener(
    private val dialogFragment: GalleryDialogFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        AppLog.logger.log(ByteStringDecoder.decode(byteArrayOf(), 117) + i)
        AppLog.logger.log(
            O0o0o.oOoo0oOO(byteArrayOf(), 49) + Environment.getExternalStorageDirectory().absolutePath
        )

        Logger.log(O0o0o.oOoo0oOO(byteArrayOf(), 230))

        // The list is read when the tap happens, so i must index its current contents; a null
        // value throws at the non-null assertion.
        val adList = dialogFragment.viewModel().compressResult.value!! as List<Any>
        val item = adList[i] as Item
        // A missing label becomes an empty string, so the routed page and the hint text always get
        // a non-null title.
        val title = item.label ?: ""

        val host = ByteStringDecoder.decode(byteArrayOf(), 99)

        val fragmentManager = dialogFragment.getChildFragmentManager()
        // Runs after the ad dialog reports back; a null status, or any status whose ordinal is not
        // 6, does nothing.
        val adStatusListener = AdStatusListener<AdStatus?> { adStatus ->
            if (adStatus != null && adStatus.ordinal == 6) {
                val pageTag = dialogFragment.pageTag
                // Without a page tag the target page is opened; otherwise the title is handed back
                if (pageTag == null || pageTag.isEmpty()) {
                    // Skips navigation when the activity is already finishing, so a late callback
                    // starts no page from an activity that is closing.
                    if (!dialogFragment.requireActivity().isFinishing) {
                        ARouter.getInstance()
                            .build(ByteStringDecoder.decode(byteArrayOf(), 240))
                            .withInt(
                                ByteStringDecoder.decode(byteArrayOf(), 166),
                                dialogFragment.tabIndex
                            )
                            .withInt(
                                O0o0o.oOoo0oOO(byteArrayOf(), 97),
                                dialogFragment.extraIndex
                            )
                            .withString(
                                O0o0o.oOoo0oOO(byteArrayOf(), 166),
                                dialogFragment.pageName
                            )
                            .withString(
                                O0o0o.oOoo0oOO(byteArrayOf(), 49),
                                dialogFragment.pageClass
                            )
                            .withString(
                                O0o0o.oOoo0oOO(byteArrayOf(), 223),
                                title
                            )
                            .navigation()

                        // The current activity ends once the route has been requested.
                        dialogFragment.requireActivity().finish()
                    }
                } else {
                    // The hint is set before dismissing; dismissAllowingStateLoss does not throw
                    // if the fragment's state was already saved.
                    dialogFragment.viewState.hintText.setValue(title)
                    dialogFragment.dismissAllowingStateLoss()
                }
            }
        }

        AdDialogLauncher.showDialog(
            type = host,
            fragmentManager = fragmentManager,
            listener = adStatusListener
        )

    }
}
