package app.clean.listeners

import app.crypto.StringCipher
import app.home.pager.SortTabView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener: TabLayout.o0ooO0Oo {
    override fun o00OoO0(param: TabLayout.Tab?) {

    }

    override fun O0o0o(param: TabLayout.Tab?) {
        val customView = param?.oOO00oo ?: throw NullPointerException(StringCipher.StringDecoder.decode(byteArrayOf(), 221))
        val s = customView as SortTabView
        s.showPopup()
    }

    override fun o0OOOO00(param: TabLayout.Tab?) {

    }
}
