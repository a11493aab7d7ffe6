package app.route.nav

import framework.observers.Observer
import framework.text.StringCipher

class ConnectionObserver<T>(private val gate: NetworkGate) : Observer<T> {

    override fun onChanged(result: T?) {
        if (result != null) {
            gate.requestConnection(StringCipher.decode(byteArrayOf(), 74))
        }
    }
}
