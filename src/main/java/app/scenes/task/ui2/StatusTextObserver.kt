/*
 * Rewrites the fragment's title when readyData reports true, joining a builder from buildTextOther
 * with two byte-decoded segments and a cipher-decoded middle part. Any other value, including null
 * data, leaves the title as setupViews set it.
 */
package app.scenes.task.ui2

import androidx.lifecycle.Observer
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderText
import app.download.model.Response2

internal class StatusTextObserver<T>(private val f: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(v: T) {
        if ((v as Response2<Boolean>).data == true) {
            val titleView = f.binding.titleText
            val builder = BuilderText.buildTextOther(byteArrayOf(), 234, titleView)
            // strings are stored XOR-chained and decoded in place
            val prefixBytes = byteArrayOf()
            // Decodes back to front so each byte is XORed with its predecessor before that
            // predecessor is itself decoded.
            for (i in 23 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (prefixBytes[0].toInt() xor 29).toByte()
            val builder1 = builder.append(String(prefixBytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 62))
            val suffixBytes = byteArrayOf()
            for (i in 29 downTo 1) {
                suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
            }
            // The suffix's first byte is unmasked with its own fixed key.
            suffixBytes[0] = (suffixBytes[0].toInt() xor 10).toByte()
            titleView.text = builder1.append(String(suffixBytes, Charsets.UTF_8)).toString()
        }
    }
}
