/*
 * A confirmation dialog for a set of items: it shows one of two layout sections depending on a
 * mode string and a colored count of the items, wires its buttons to a caller-supplied Listener,
 * and loads an ad into its container. Callers should call setData (or setItems) and setListener
 * before the view is created, because onCreateBinding reads the items, the mode and the listener
 * when it builds the layout.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.db.entity.ItemEntity
import app.gallery.databinding.RecycledConfirmBinding
import app.gallery.view.GalleryItemHolder
import app.common.widget.base.dialog.BaseFragment
import app.ui.drawable.GuideBackgroundDrawable
import app.util.SpanUtils
import app.crypto.StringCipher
import app.crypto.StringCipher as StringDecoder
import app.ads.splash.impl.AdContainer
import app.ads.splash.impl.AdLoader

class RecycledConfirmFragment : BaseFragment() {

    lateinit var binding: RecycledConfirmBinding
    val items = mutableListOf<ItemEntity>()
    /**
     * If the mode matches neither key tested in onCreateBinding, both sections keep the visibility
     * given by the layout.
     */
    private var mode: String = ""
    lateinit var listener: Listener

    /**
     * Replaces any earlier items instead of adding to them, so calling it twice keeps only the
     * second list.
     */
    fun setData(items: List<ItemEntity>, mode: String) {
        this.mode = mode
        this.items.clear()
        this.items.addAll(items)
    }

    /** The same with no mode given. */
    @JvmName("setDataOrNone")
    fun setData(items: List<ItemEntity>, mode: String?) = setData(items, mode ?: "")

    /** The items as media files (their bin file the title, their place the url). */
    fun setItems(items: List<app.web.model.MediaFile>, mode: String) =
        setData(items.map { ItemEntity(it.id ?: 0, it.title, null, it.url, null) }, mode)

    /**
     * Java callers see this method as listenTo.
     */
    @JvmName("listenTo")
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setOnConfirmListener(listener: Listener) = setListener(listener)

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecycledConfirmBinding.inflate(inflater, container, false)
        // Show only the section that belongs to the current mode
        when (mode) {
            StringCipher.decode(byteArrayOf(), 235) -> {
                binding.primaryLayout.visibility = View.VISIBLE; binding.secondaryLayout.visibility = View.GONE
            }

            StringCipher.decode(byteArrayOf(), 63) -> {
                binding.secondaryLayout.visibility = View.VISIBLE; binding.primaryLayout.visibility = View.GONE
            }
        }
        binding.closeButton.setOnClickListener { onDismiss() }
        // The listener is read when a button is clicked, so it must be set by then.
        binding.deleteButton.setOnClickListener { listener.delete() }
        binding.confirmButton.setOnClickListener { listener.onConfirm() }
        val count = items.size
        // Only the first item's path is used; an empty list gives an empty path, and a null path
        // on the first item throws.
        val path = if (items.isEmpty()) "" else items[0].path!!
        // The unit word after the count depends on whether the first item's path contains a given
        // substring, so a mixed list is labelled by its first item.
        val unitName = if (path.contains(StringCipher.decode(byteArrayOf(), 249)))
            StringCipher.decode(byteArrayOf(), 13) else StringCipher.decode(
            byteArrayOf(),
            101
        )
        val objName = if (path.contains(StringCipher.decode(byteArrayOf(), 206))) StringCipher.decode(
            byteArrayOf(),
            31
        ) else StringDecoder.decode(byteArrayOf(), 222)
        binding.titleText.text = objName + StringDecoder.decode(byteArrayOf(), 31)
        // Builds on the text the layout inflated with, adding a separator and the object name.
        binding.messageText.text = StringBuilder().append(binding.messageText.text)
            .append(StringCipher.decode(byteArrayOf(), 108)).append(objName)
            .toString()
        val span = SpanUtils()
        // The count and unit form one colored span, for example three items give the digit 3
        // followed by the unit word.
        val colorText = span.colorText(
            "$count$unitName", Color
                .parseColor(StringDecoder.decode(byteArrayOf(), 52))
        )
        // The summary is a plain prefix, the colored count, then a suffix in a second color.
        val spe =
            SpannableStringBuilder().append(StringDecoder.decode(byteArrayOf(), 173)).append(colorText).append(span.colorText(StringDecoder.decode(byteArrayOf(), 206), Color
                .parseColor(StringDecoder.decode(byteArrayOf(), 141))))
        // The detail line reuses the same colored count and adds its own colored suffix.
        val sl = SpannableStringBuilder().append(colorText).append(
            span.colorText(StringDecoder.decode(byteArrayOf(), 73), Color
                .parseColor(StringCipher.decode(byteArrayOf(), 84)))
        )
        binding.summaryText.text = spe
        binding.detailText.text = sl
        // The ad is placed in the binding's ad container, and a VisibilityObserver built on this
        // fragment is passed as the callback.
        AdLoader.getInstance().loadAd(
            StringCipher.decode(byteArrayOf(), 34),
            AdContainer.wrap(binding.adContainer), this, GalleryItemHolder(), callback = VisibilityObserver(this)
        )
        return binding
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun onDismiss() {
    }

    /**
     * Only delete has to be implemented; onConfirm and onCancel default to doing nothing.
     */
    interface Listener {
        fun delete()
        fun onConfirm() {}

        fun onCancel() {}
    }

    override fun createBackgroundDrawable(): Drawable {
        return GuideBackgroundDrawable(context, 0)
    }

    companion object {
        /**
         * Runs these two decode calls once, when the class is first initialized, and discards
         * their results.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 214)
            StringCipher.decode(byteArrayOf(), 18)
        }
    }
}
