/*
 * Contract for loading and saving tool items and mapping a tool type to a drawable.
 */
package app.tools.data.source

import androidx.annotation.DrawableRes
import app.tools.data.model.ToolItem

interface ToolDataSource {
  @DrawableRes
  fun iconForType(type: Int): Int

  suspend fun getTools(): List<ToolItem>
  suspend fun saveTools(items: List<ToolItem>): Boolean
}
