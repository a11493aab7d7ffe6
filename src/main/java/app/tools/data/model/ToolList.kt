/*
 * Holds a replaceable list of ToolItem and gives equality and a hash based on that list's
 * contents.
 */
package app.tools.data.model

import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as StringDecoder

 class ToolList(items: List<ToolItem>) {
 var items: List<ToolItem> = items
   override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToolList) return false

    return this.items == other.items
  }

  override fun hashCode(): Int = items?.hashCode() ?: 0

  /**
   * Builds the text in order: a decoded prefix, then the list's own text, then a suffix appended
   * by appendDecoded.
   */
  override fun toString(): String =
    BuilderDecoder.appendDecoded(byteArrayOf(47), 6, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 49)).append(items))
}
