/*
 * Builds each tab's custom view for a MagicCameraFragment's TabLayout, taking the title from the
 * list by tab position.
 */
package app.camera.ui.pager

import android.widget.TextView
import app.camera.feature.magic.R
import app.widget.tabs.pager.mediator.config.TabConfigurer
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

public class TabViewFactory(
  public val fragment: MagicCameraFragment,
  public val tabTitles: List<String>,
) : TabConfigurer {
  override fun configureTab(tab: TabLayout.Tab, position: Int) {
    val v = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
    val textView = v.findViewById<TextView>(R.id.text)
    v.tag = textView
    // A position at or past tabTitles.size throws IndexOutOfBoundsException.
    textView.text = tabTitles[position]
    tab.customView = v
    // Setting tab.text as well lets TabSelectionListener read the title straight from the tab.
    tab.text = tabTitles[position]
  }
}
