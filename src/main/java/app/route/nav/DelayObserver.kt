/*
 * A LiveData observer that asks the gate to connect on every change, null included, with joinForce
 * false.
 */
package app.route.nav

import app.crypto.StringCipher as ByteStringDecoder
import androidx.lifecycle.Observer

class DelayObserver<T>(private val gate: NetworkGate) : Observer<T> {
    override fun onChanged(delay: T?) {
        gate.requestConnection(ByteStringDecoder.decode(byteArrayOf(), 210))
    }
}
