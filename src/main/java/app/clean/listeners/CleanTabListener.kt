package app.clean.listeners

import app.home.pager.SortTabView
import com.google.android.material.tabs.TabLayout

class CleanTabListener : TabLayout.o0ooO0Oo {
    override fun O0o0o(tab: TabLayout.oOOOooOO_2?) {
        (tab?.oOO00oo as SortTabView).showPopup()
    }

    override fun o00OoO0(tab: TabLayout.oOOOooOO_2?) {
    }

    override fun o0OOOO00(tab: TabLayout.oOOOooOO_2?) {
    }
}
