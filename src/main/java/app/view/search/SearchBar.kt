package app.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.search.SearchFocusListener

/**
 * A search bar: a hint (icon and text) beside the input until the input takes focus; then the input widens
 * (SearchFocusListener) and the cancel button shows.
 */
class SearchBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val hintIcon = ImageView(context)
    val hintText = TextView(context)
    val searchInput = EditText(context)
    val cancelButton = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val density = resources.displayMetrics.density
        hintIcon.setImageResource(android.R.drawable.ic_menu_search)
        hintText.setText(android.R.string.search_go)
        cancelButton.setText(android.R.string.cancel)
        cancelButton.visibility = View.GONE
        addView(hintIcon)
        addView(hintText)
        addView(searchInput, LayoutParams((120 * density + 0.5f).toInt(), LayoutParams.WRAP_CONTENT))
        addView(cancelButton)
        searchInput.onFocusChangeListener = SearchFocusListener(this)
    }
}
