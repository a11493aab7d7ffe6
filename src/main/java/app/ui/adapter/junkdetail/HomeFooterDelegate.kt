/*
 * Renders a footer row whose item is a day count, building text from the app name, a decoded
 * string, the count and "天". It then paints the count's characters in one colour using a span.
 * createViewHolder inflates the footer layout into FooterViewHolder, whose bind casts the binding
 * to HomeFooterHolder and sets the styled text.
 */
package app.ui.adapter.junkdetail

import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCipher as ViewHelper
import app.ui.databinding.base.BaseAdapter2
import app.scenes.base.util.getResources2
import app.scenes.lib.R
import app.databinding.scenes.HomeFooterHolder
import app.crypto.StringCipher

class HomeFooterDelegate : BaseAdapter2<Int>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.scenes_item_home_footer, parent, false)
        return FooterViewHolder(binding)
    }

    inner class FooterViewHolder(view: View) : BaseViewHolder2<Int>(view) {
        override fun bind(item: Int) {
            val day = item.toString()
            // For item 12 the text ends in "12天". The count is later found with indexOf, which
            // returns its first occurrence anywhere in this string.
            val content = "${getResources2().getText(R.string.app_name)}${StringCipher.StringDecoder.decode(byteArrayOf(), 217)}${day}天"
            val color = Color.parseColor(StringCipher.StringDecoder.decode(byteArrayOf(), 242))
            val keys = arrayOf<String?>(day)
            // Colour the day count inside the footer text
            val spannable = SpannableString(content)
            // A parsed colour of 0, which is fully transparent black, skips every span and leaves
            // the text unstyled.
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val index = content.indexOf(key)
                        if (index < 0) {
                            break
                        }
                        // The span runs from the match start to start plus key length, exclusive,
                        // so index 10 with day "12" colours characters 10 and 11.
                        ViewHelper.setColorSpan(color, spannable, index, key.length + index, 33)
                    }
                }
            }
            (binding as HomeFooterHolder).footerText.text = spannable
        }
    }

}
