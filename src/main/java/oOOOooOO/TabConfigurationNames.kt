package oOOOooOO.o00000oo.O0o0o.o00OoO0.ooOo0oo0.oOO00oo

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Material's TabLayoutMediator.TabConfigurationStrategy under its shrunk names (onConfigureTab is O0o0o). */
interface o0OOOO00 : TabLayoutMediator.TabConfigurationStrategy {
    fun O0o0o(tab: TabLayout.Tab, position: Int)

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = O0o0o(tab, position)
}
