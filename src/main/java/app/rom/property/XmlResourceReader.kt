/*
 * Reads a flat XML document into name/value pairs and keeps them in memory. A subclass supplies
 * the input stream and the expected root element name, and AssetXmlReader opens an app asset for
 * this. The entries getter loads on first use: loadEntries parses the stream through parseEntries,
 * then replaces the list and the by-name index together. getValue reads only that index, so it
 * returns "" until a load has succeeded.
 */
package app.rom.property

import android.content.Context
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText
import app.di.mmkv.AppComponentHolder
import app.crypto.StringCipher
import app.logging.AdEventLogger
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.InputStream
import java.io.InputStreamReader

abstract class XmlResourceReader {

    companion object

    class AssetXmlReader(val assetPath: String, override val rootTag: String) :
        XmlResourceReader() {
        override fun openStream(): InputStream {
            return context.assets.open(assetPath)
        }
    }

    abstract fun openStream(): InputStream

    abstract val rootTag: String
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    data class Entry(var name: String, var value: String)

    val entries: List<Entry>
        get() {
            /**
             * A failed load is logged and swallowed, so the cache stays empty and the next access
             * tries again; a valid document with no children also reloads on every access.
             */
            if (cachedEntries.isEmpty()) try {
                loadEntries()
            } catch (e: Exception) {
                AdEventLogger.logError(e, BuilderText.buildMessage(byteArrayOf(), 110, StringBuilder().append(ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 95)).append(this.rootTag)))
            }
            return cachedEntries
        }

    /**
     * Keeps one entry per name, so with duplicate names the later element wins, while the list
     * keeps all of them.
     */
    private val entriesByName = HashMap<String, Entry>(16)
    fun getValue(name: String): String {
        return entriesByName[name]?.value ?: ""
    }

    private var cachedEntries: List<Entry> = ArrayList()
    fun loadEntries() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(StringCipher.StringDecoder.decode(byteArrayOf(), 38), false)
        // use closes the reader and the stream even when parsing throws.
        openStream().use { inputStream ->
            InputStreamReader(inputStream, ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 193)).use { inputStreamReader ->
                parser.setInput(inputStreamReader)
                // Skips the prolog, comments and whitespace so that parseEntries starts on the
                // root element.
                while (parser.next() != XmlPullParser.START_TAG) Unit
                val newEntries = parseEntries(parser)
                synchronized(this) {
                    cachedEntries = newEntries
                    entriesByName.clear()
                    cachedEntries.forEach { entry ->
                        entriesByName[entry.name] = entry
                    }
                }
            }
        }
    }

    fun parseEntries(parser: XmlPullParser): List<Entry> {
        val entries = ArrayList<Entry>()
        // Throws XmlPullParserException when the first element is not rootTag, and the entries
        // getter catches and logs it.
        parser.require(XmlPullParser.START_TAG, null, rootTag)
        var entry: Entry? = null
        while (parser.next() != XmlPullParser.END_TAG || parser.name != this.rootTag) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // A start tag while an entry is still open means nested markup, and its
                    // subtree is consumed by counting depth: for <x><y/></x> the depth goes 1, 2,
                    // 1, 0 and stops on </x>.
                    entry?.let { entryNotNull ->
                        if (parser.eventType != XmlPullParser.START_TAG) throw IllegalStateException()
                        var depth = 1
                        while (depth != 0) {
                            when (parser.next()) {
                                XmlPullParser.END_TAG -> --depth
                                XmlPullParser.START_TAG -> ++depth
                            }
                        }
                    }
                    entry = Entry(parser.name, "")
                }

                // Keeps only the latest text chunk of the open element, and text between elements
                // is ignored because entry is null there.
                XmlPullParser.TEXT -> entry?.value = parser.text ?: ""
                XmlPullParser.END_TAG -> {
                    // For example, <root><a>1</a><b/></root> yields a="1" and b="", since an empty
                    // element emits no text.
                    entry?.let { entryNotNull1 -> entries += entryNotNull1 }
                    entry = null
                }
            }
        }
        return entries
    }
}
