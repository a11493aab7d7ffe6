/*
 * Handles a choice in the radio group of the AppManagerActivity popup. It first empties the view
 * model's flag map. It then picks an action from the checked button together with the tag this
 * listener was built with: it stores a preference key through SessionStore and passes one of six
 * numeric sort keys to the view model. Finally it dismisses the popup.
 */
package app.appmanager.frequency

import android.widget.RadioGroup
import app.R
import it.d.xsc.AppManagerActivity
import app.session.SessionStore
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder

class OptionCheckListener(
    val owner: AppManagerActivity, val tag: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Clear the previous selection flags before applying the chosen order
        val currentValues = owner.viewModel.map.value
        // A null map value is skipped, and the clearing happens even when the checked id matches
        // neither button.
        currentValues?.clear()

        // Any checkedId other than the two buttons does nothing further, and the popup stays open.
        when (checkedId) {
            R.id.btnOne -> {
                // The branches compare tag with decoded strings in order, and the first match
                // wins. If tag matches none of them, nothing is stored and no key is set, but the
                // popup is still dismissed.
                when (tag) {
                    ByteStringDecoder.decode(byteArrayOf(), 124) -> {
                        SessionStore.setPrefsKey(StringCipher.decode(byteArrayOf(), 238))
                        // With btnOne the three tag branches give keys 5, 3 and 1, and with btnTwo
                        // they give 6, 2 and 4. Every call passes true.
                        owner.viewModel.setSortKey(5, true)
                    }

                    StringCipher.decode(byteArrayOf(), 211) -> {
                        SessionStore.setPrefsKey(ByteStringDecoder.decode(byteArrayOf(), 72))
                        owner.viewModel.setSortKey(3, true)
                    }

                    StringCipher.decode(byteArrayOf(), 235) -> {
                        SessionStore.setPrefsKey(ByteStringDecoder.decode(byteArrayOf(), 28))
                        owner.viewModel.setSortKey(1, true)
                    }
                }
                owner.popupWindow?.dismiss()
            }

            R.id.btnTwo -> {
                when (tag) {
                    StringCipher.decode(byteArrayOf(), 72) -> {
                        SessionStore.setPrefsKey(StringCipher.decode(byteArrayOf(), 218))
                        owner.viewModel.setSortKey(6, true)
                    }

                    StringCipher.decode(byteArrayOf(), 115) -> {
                        SessionStore.setPrefsKey(ByteStringDecoder.decode(byteArrayOf(), 244))
                        owner.viewModel.setSortKey(2, true)
                    }

                    StringCipher.decode(byteArrayOf(), 153) -> {
                        SessionStore.setPrefsKey(ByteStringDecoder.decode(byteArrayOf(), 60))
                        owner.viewModel.setSortKey(4, true)
                    }
                }
                owner.popupWindow?.dismiss()
            }
        }
    }

}
