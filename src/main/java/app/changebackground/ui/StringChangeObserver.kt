package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import oOOOooOO.oOO00Ooo.oOO0O00O.o0OOOO00.o00OoO0.OOOO0o.oOOoOo00_2
import androidx.lifecycle.Observer

internal class StringChangeObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<String?> {
    override fun onChanged(value: String?) {
        oOOoOo00_2.o0oOooOO(
            oOOoOo00_2.o0OOOO00(),
            null, null, StringChangeCoroutine(this, value, null), 3, null
        )
    }
}
