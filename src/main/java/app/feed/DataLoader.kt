package app.feed

import app.crypto.StringCipher
import app.core.events.ConfigUtils
import app.crypto.StringCipher as StringDecoder
import app.util.coroutine.CoroutineUtils
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class DataLoader<T> : ObservableOnSubscribe<T> {
    override fun subscribe(emitter: ObservableEmitter<T>) {
        try {
            val stored: String? = ApiHolder.storage.get(ApiHolder.tag)
            if (stored == null || stored.isEmpty()) {
                if (!emitter.isDisposed()) {
                    val err = NoSuchElementException(ApiHolder.tag.toString() + StringCipher.decrypt(byteArrayOf(), 59))
                    if (!emitter.tryOnError(err)) {
                        CoroutineUtils.onError(err)
                    }
                }
            } else {
                val parsed: List<CpuItemBase>? = oo0OO0oo.O0o0o.O0o0o.O0o0o.o00OoO0(stored, CpuItemBase::class.java)
                if (parsed != null) {
                    for (entry in parsed) {
                        entry.load()
                    }
                }
                val result: List<CpuItemBase> = parsed ?: emptyList()
                if (!emitter.isDisposed()) {
                    emitter.onNext(result as T)
                    emitter.onComplete()
                    val logger = ConfigUtils.getSecondaryHandle()
                    val builder = StringBuilder()
                    // inline-encoded text: each byte is XOR-chained with the one before it
                    val bs = byteArrayOf()
                    var i1 = 19
                    while (i1 >= 1) {
                        val i = i1 - 1
                        bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (25 xor bs[0].toInt()).toByte()
                    logger.log(
                        builder.append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 171))
                            .append(result.size)
                            .append(']')
                            .toString()
                    )
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed() && !emitter.tryOnError(e)) {
                CoroutineUtils.onError(e)
            }
        }
    }

    companion object {
        val instance: DataLoader<Any> = DataLoader<Any>()
    }
}
