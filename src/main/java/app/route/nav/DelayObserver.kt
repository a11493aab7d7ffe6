package app.route.nav

import app.shared.text.codec.ByteStringDecoder
import framework.observers.Observer

class DelayObserver<T>(private val gate: NetworkGate) : Observer<T> {
    override fun onChanged(delay: T?) {
        gate.requestConnection(ByteStringDecoder.decode(byteArrayOf(), 210))
    }
}
