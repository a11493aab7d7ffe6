/*
 * A LiveData observer that asks the shared gate to connect, passing a decoded origin tag, whenever
 * a value arrives.
 */
package app.route.nav

import androidx.lifecycle.Observer
import app.crypto.StringCipher

class ConnectionObserver<T>(private val gate: NetworkGate) : Observer<T> {

    override fun onChanged(result: T?) {
        // Null emissions are ignored, so clearing the source never triggers a request.
        if (result != null) {
            gate.requestConnection(StringCipher.decode(byteArrayOf(), 74))
        }
    }
}
