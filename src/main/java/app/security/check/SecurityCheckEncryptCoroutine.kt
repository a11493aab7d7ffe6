/*
 * After a one-second suspend, tests a CheckPayload's text against three marker strings. It returns
 * false only when the payload exists and no marker matches; a null payload returns true.
 */
package app.security.check

import kotlinx.coroutines.delay
import app.crypto.StringCipher as Decryptor
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0
import com.app.scenes.module.entity.CheckPayload

suspend fun checkEncrypt(model: CheckPayload?): Boolean {
    delay(1000)
    if (model!=null){
        val text = model.text
        // Markers are tried in order, and the first match sets flag 2, 4 or 3, but every match
        // gives the same true result.
        val flag = if (text.contains(Decryptor.decrypt(byteArrayOf(),203))) {
            2
        } else {
            if (text.contains(o000ooo0.oOOO0(byteArrayOf(),228))){
                4
            }else{
                if (text.contains(o000ooo0.oOOO0(byteArrayOf(),17))){
                    3
                }else{
                    1
                }
            }
        }
        // 1 means none of the markers was found in the text
        if (flag==1){
            return false
        }
        return true
    }
    return true
}
