/*
 * A BaseBinding subclass whose companion decodes one private string when the class is initialized.
 */
package oOOOooOO.O0o0o.oOOoOO0O.o00OoO0.oOOOooOO.ooO0oO0o

import app.ui.databinding.base.BaseBinding
import app.crypto.StringCipher

class BaseDialogInitializer : BaseBinding() {
    companion object {
        private val decoded: String = StringCipher.decode(byteArrayOf(), 253)
    }
}
