package app.background.tabs

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTextConfigurator(
    val fragment: BgMainFragment,
) : oOOOooOO.o00000oo.O0o0o.o00OoO0.ooOo0oo0.oOO00oo.o0OOOO00 {
    override fun O0o0o(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getTabTitles()[position]
    }
}
