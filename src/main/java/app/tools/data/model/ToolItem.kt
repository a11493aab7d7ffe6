/*
 * Wraps a tool type id in a BaseRecord and adds a mutable selection flag and a title chosen by
 * type. The secondary constructor fixes id at 0 and dirty at false, and passes isUnknown into
 * BaseRecord's resumable position.
 */
package app.tools.data.model

import android.annotation.SuppressLint
import app.model.BaseRecord
import app.crypto.StringCipher as ByteDecoder
import app.crypto.StringCipher as StringDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
  type: Int,
  id: Long = 0,
  dirty: Boolean = false,
  resumable: Boolean = false


) : BaseRecord(type, id, dirty, resumable) {
  /**
   * Starts false and is kept only here, not in BaseRecord.
   */
  var selected: Boolean = false

  /** A tool of the home menus; [isUnknown] marks an id outside the built-in set. */
  constructor(type: Int, isUnknown: Boolean) : this(type, 0, false, isUnknown)


  /**
   * Each built-in id selects its own decode call, and any other id yields an empty title.
   */
  fun getTitle(): CharSequence {
    return when (type) {
      611 -> ByteDecoder.decode(byteArrayOf(), 224)
      411 -> ByteDecoder.decode(byteArrayOf(), 80)
      711->ByteDecoder.decode(byteArrayOf(), 206)
      811->StringDecoder.decode(byteArrayOf(), 194)
      211->ByteDecoder.decode(byteArrayOf(), 85)
      511->StringDecoder.decode(byteArrayOf(), 57)
      311->ByteDecoder.decode(byteArrayOf(), 164)
      111->ByteDecoder.decode(byteArrayOf(), 43)
      else -> ""
    }

  }
}
