/*
 * Groups a tag, an anchor View and two lists of views into one value with structural equality. The
 * top-level function builds it from ArrayLists under other parameter names, mapping category to
 * tag, root to anchor, views to startViews and activators to endViews.
 */
package app.ui.transition.model

import android.view.View
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder

/** The news cells' form: the page's [category] tag, the [root] view, the clicked [views] and the creative [activators]. */
fun TransitionTargets(category: String, root: View, views: ArrayList<View>, activators: ArrayList<View>) =
    TransitionTargets(tag = category, anchor = root, startViews = views, endViews = activators)

/**
 * The lists are stored as passed, not copied, so later changes to a caller's ArrayList alter
 * equals and hashCode. anchor is compared with View.equals, and the lists are compared element by
 * element.
 */
class TransitionTargets(
    @JvmField val tag: String,
    @JvmField val anchor: View,
    @JvmField val startViews: List<View>,
    @JvmField val endViews: List<View>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionTargets) return false

        if (tag != other.tag) return false
        if (anchor != other.anchor) return false
        if (startViews != other.startViews) return false
        if (endViews != other.endViews) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + startViews.hashCode()
        result = 31 * result + endViews.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 84)).append(tag).append(ByteStringDecoder.decode(byteArrayOf(), 119)).append(anchor).append(StringDecoder.decode(byteArrayOf(), 202)).append(startViews).append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(endViews).append(")").toString()
    }

}
