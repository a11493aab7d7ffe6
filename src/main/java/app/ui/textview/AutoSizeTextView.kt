/*
 * A text view that hands auto-sizing to an AutoSizeHelper built from the same attributes, and
 * shows its text in bold while selected.
 */
package app.ui.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import lib.ui.widget.text.AutoSizeHelper

class AutoSizeTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  AppCompatTextView(context, attrs, defStyleAttr) {
  // the form of its Java callers that left the defaults to a mask
  @Suppress("UNUSED_PARAMETER")
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int) : this(context, attrs, defStyleAttr)

  private val helper: AutoSizeHelper =
    AutoSizeHelper(this, context, attrs, defStyleAttr)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Edit mode is a layout preview, where the helper is never attached, so attach and detach stay
    // paired only at runtime.
    if (!isInEditMode) {
      helper.onAttach()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    if (!isInEditMode) {
      helper.onDetach()
    }
  }

  fun setBaseTextSize(size: Float) {
    helper.baseTextSize = size
  }

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    if (selected) {
      setTypeface(typeface, Typeface.BOLD)
    } else {
      // A NORMAL typeface has to be derived from the current one to undo the bold, because passing
      // NORMAL alone keeps a typeface that is already bold.
      setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
  }
}
