/*
 * Shows a spinner filled with five decoded strings through an ArrayAdapter built in onCreate.
 * Touching the spinner hides it, and any focus change makes it visible again. Item selection has
 * no effect.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import lib.res.ui.values.MenuViewModel

class SpinnerActivity : Activity() {

    /**
     * Backing list for the adapter. The five entries are added before the adapter is built over
     * it.
     */
    val items = ArrayList<String>()

    lateinit var spinner: Spinner
    lateinit var adapter: ArrayAdapter<String>

    // Hides the touched view; it becomes visible again when its focus changes.
    object TouchListener : View.OnTouchListener {
        // Returning false leaves the event unconsumed, so the spinner still handles the touch
        // normally.
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            v.visibility = View.INVISIBLE
            return false
        }
    }

    object FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // The view is shown both on gaining and on losing focus, since hasFocus is ignored.
            v.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.cleanup_app_manager_spiner)

        items.add(StringDecoder.decode(byteArrayOf(), 0xCF))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 0xF8))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 0x7F))
        items.add(ByteStringDecoder.decode(byteArrayOf(), 0xB7))
        items.add(StringDecoder.decode(byteArrayOf(), 0x4D))

        spinner = findViewById(MenuViewModel.spinner1)
        adapter = ArrayAdapter(this, LayoutIds.simple_spinner_item, items)
        // Dropdown rows use a separate layout from the item layout of the closed spinner.
        adapter.setDropDownViewResource(LayoutIds.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Both listeners are singleton objects, so every SpinnerActivity shares the same
        // instances.
        spinner.setOnTouchListener(TouchListener)
        spinner.onFocusChangeListener = FocusChangeListener
    }
}
