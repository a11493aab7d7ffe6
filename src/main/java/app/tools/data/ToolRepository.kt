/*
 * Serves a fixed set of eight tool types as ToolItem records and maps each type id to a drawable
 * icon. getTools lists the ids in ascending order from 111 to 811, and iconForType handles those
 * same ids, so any listed item's type can be passed straight back to get its icon.
 */
package app.tools.data

import androidx.annotation.DrawableRes
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.tools.data.model.ToolItem
import app.tools.data.source.ToolDataSource
import app.crypto.StringCipher as StringDecoder

class ToolRepository : ToolDataSource {
  companion object {
    init {
      // Decoded once on class load; the result is not kept.
      StringDecoder.decode(byteArrayOf(), 160)
    }
  }
  @DrawableRes
  override fun iconForType(type: Int): Int {


    // Any id outside the eight, for example 0 or 911, falls back to the same icon as 111.
    return when(type){
      111->AppResources.cleanup_icon_tools_weather
       311->AppResources.cleanup_icon_tools_flow
      511->AppResources.cleanup_icon_tools_flashlight_open
      711->AppResources.cleanup_icon_tools_alarm
      211->AppResources.cleanup_icon_tools_calendar
      411->AppResources.cleanup_icon_tools_parameter
        611->AppResources.cleanup_icon_tools_font
        811->AppResources.cleanup_icon_tools_album
      else -> AppResources.cleanup_icon_tools_weather
    }

  }

  override suspend fun getTools(): List<ToolItem> {
    val toolTypeIds = listOf(111, 211, 311, 411, 511, 611, 711, 811)
    return toolTypeIds.map { type ->
      ToolItem(type = type)
    }


  }

  /**
   * Nothing is stored, and the result is always false whatever list is passed.
   */
  override suspend fun saveTools(items: List<ToolItem>): Boolean {
    return false
  }

}
