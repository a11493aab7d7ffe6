package app.route.nav

import android.view.View
import java.util.concurrent.TimeUnit
import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.oOO00oo
import oOOOooOO.oOOoOo00.O0o0o.O0o0o.O0o0o

// Click listeners driven by the view's click stream with a 500 ms window.

fun View.setThrottledClickListener(l: View.OnClickListener) {
    O0o0o(this).oOOoOo00(500, TimeUnit.MILLISECONDS).ooOOOooo(oOO00oo {
        l.onClick(this)
    }, o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.oOO00oo, o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.o00OoO0)
}

fun View.setThrottledClickAction(action: (View) -> Unit) {
    O0o0o(this).oOOoOo00(500, TimeUnit.MILLISECONDS).ooOOOooo(oOO00oo { action(this) }, o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.oOO00oo, o00o0Ooo.O0o0o.O0o0o.oOO00oo.o0OOOO00.O0o0o.o00OoO0)
}
