package app.crypto

/**
 * Stand-in for the app's hidden-string decoders, which the first commit calls under many names and
 * packages (StringDecoder, ByteStringDecoder, StringCipher, TextDecoder, StringCodec, Decryptor,
 * BuilderText, ...; the callers import this object under their own names) and which it does not hold.
 * It decodes NOTHING: every form hands back the bytes it is given as a String (an empty array gives ""),
 * the builder forms append that text (and the value they are given) to the caller's StringBuilder, the
 * in-place forms leave the bytes as they are, and the forms that are given no bytes give "".
 * The key is taken and not used.
 */
object StringCipher {
    private fun text(data: ByteArray): String = String(data, Charsets.UTF_8)

    /** The builder forms: the text of [data] (and [value], where given) appended to [builder]. */
    private fun joined(data: ByteArray, builder: StringBuilder): String = builder.append(text(data)).toString()
    private fun joined(data: ByteArray, builder: StringBuilder, value: Any?): String = builder.append(text(data)).append(value).toString()

    @JvmStatic operator fun invoke(data: ByteArray, key: Int): String = text(data)

    @JvmStatic operator fun invoke(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)

    @JvmStatic fun decode(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun decrypt(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun decipher(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun apply(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun string(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun stringDecoder(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun encodeHex(data: ByteArray, key: Int): String = text(data)
    @JvmStatic fun o000ooo0(data: ByteArray, key: Int): String = text(data)

    @JvmStatic fun decodeText11(): String = text(ByteArray(0))
    @JvmStatic fun decodeText15(): String = text(ByteArray(0))
    @JvmStatic fun decodeText16(): String = text(ByteArray(0))
    @JvmStatic fun decodeText22(): String = text(ByteArray(0))
    @JvmStatic fun firstPathEvent(): String = text(ByteArray(0))
    @JvmStatic fun secondPathEvent(): String = text(ByteArray(0))
    @JvmStatic fun loadKey(): String = text(ByteArray(0))

    @JvmStatic fun decodeInPlace(data: ByteArray, key: Int) {}
    @JvmStatic fun xorDecode(data: ByteArray, key: Int) {}

    @JvmStatic fun decode(data: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)
    @JvmStatic fun decodeString(data: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)
    @JvmStatic fun build(data: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)

    @JvmStatic fun appendAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendDecodedToString(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendSegment(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendSuffix(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendSuffixAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendTailAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun build(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun build(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = joined(data, builder, value)
    @JvmStatic fun buildDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun buildText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun buildWith(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun complete(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun completeString(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decode(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decodeAppend(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decodeInto(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decodeTo(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decodeToBuilder(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun finish(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun finishDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun toText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun formatWithBuilder(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun decodeWithBuilder(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun buildWithSuffix(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun buildWithEnding(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendDecodedAndBuild(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun finishWithDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendDecodedText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)

    @JvmStatic fun builderFor(data: ByteArray, key: Int, view: android.view.View): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun decodeToBuilder(data: ByteArray, key: Int, view: android.view.View): StringBuilder = createBuilder(data, key, view)

    @JvmStatic fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic fun prefix(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun prefixWith(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun append(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendDecodedAndBuild(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendDecodedNumber(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendDecodedWith(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendDecodedText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendNumber(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendTag(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendSegment(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendValue(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun buildMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun buildMismatchMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun composeMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun composeWithTag(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun concat(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun concatDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun decodeAppend(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun decodeInto(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun describe(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun describeTag(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun formatMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun formatMessageAlt(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun formatMismatchMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun formatWithTag(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun joinMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun joinWithTag(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)

    // Outlined small operations around a decoded key or event name (the callers import this object as
    // ViewHelper or BuilderText): the key / event name is the stand-in's text of the bytes.
    @JvmStatic fun paramsOf(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(text(data) to value)
    @JvmStatic fun createMap(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun newEventParams(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun newEventMap(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun getCache(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun buildCacheMap(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun createCacheMap(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun decodeMapA(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    @JvmStatic fun decodeMapB(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = paramsOf(data, key, value)
    // A new parameter map, once the value given is checked not null (the message is the decoded name): ExtraWriter.
    @JvmStatic fun newParams(data: ByteArray, key: Int, value: Any?): HashMap<String, Any?> { checkNotNull(value) { text(data) }; return HashMap() }
    @JvmStatic fun createBundle(data: ByteArray, key: Int, value: String?): android.os.Bundle =
        android.os.Bundle().apply { putString(text(data), value) }

    @JvmStatic fun report(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        dispatcher.dispatchEvent(text(data), params)
    @JvmStatic fun logEvent(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        report(data, key, dispatcher, params)
    @JvmStatic fun trackEvent(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        report(data, key, dispatcher, params)
    @JvmStatic fun dispatchEvent(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        report(data, key, dispatcher, params)
    @JvmStatic fun submitParams(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        report(data, key, dispatcher, params)
    @JvmStatic fun decodeEvent(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        report(data, key, dispatcher, params)
    @JvmStatic fun save(data: ByteArray, key: Int, dispatcher: app.diagnostics.util.AnalyticsDispatcher, params: Map<String, *>) =
        dispatcher.saveString(text(data), params)

    @JvmStatic fun displayMetrics(data: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = resources.displayMetrics
    @JvmStatic fun getDisplayMetrics(data: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = displayMetrics(data, key, resources)
    @JvmStatic fun displayMetricsOf(data: ByteArray, key: Int, resources: android.content.res.Resources): android.util.DisplayMetrics = displayMetrics(data, key, resources)

    @JvmStatic fun applyAlpha(data: ByteArray, key: Int, view: android.view.View, alpha: Float) { view.alpha = alpha }
    @JvmStatic fun applyState(data: ByteArray, key: Int, view: android.view.View, clickable: Boolean) { view.isClickable = clickable }
    @JvmStatic fun setVisibility(data: ByteArray, key: Int, view: android.view.View, visibility: Int) { view.visibility = visibility }
    @JvmStatic fun callWithInt(data: ByteArray, key: Int, view: android.view.View, visibility: Int) = setVisibility(data, key, view, visibility)
    @JvmStatic fun prepare(data: ByteArray, key: Int, view: android.view.View, visibility: Int) = setVisibility(data, key, view, visibility)
    @JvmStatic fun matches(data: ByteArray, key: Int, value: Boolean?): Boolean = value == true
    @Suppress("DEPRECATION")
    @JvmStatic fun setFlags(data: ByteArray, key: Int, view: android.view.View, flags: Int) { view.systemUiVisibility = flags }

    // The view helper's window forms (ContainerActivity, ContainerTitleActivity, PhotoActivity): the window's
    // decor view, and the system UI flags set on a view; the name and the extra value are taken and not used.
    @JvmStatic fun invokeOnWindow(data: ByteArray, key: Int, window: android.view.Window, value: Int): android.view.View = window.decorView
    @JvmStatic fun windowView(data: ByteArray, key: Int, window: android.view.Window, value: Int): android.view.View = window.decorView
    @Suppress("DEPRECATION")
    @JvmStatic fun invokeOnView(data: ByteArray, key: Int, view: android.view.View, flags: Int) = setFlags(data, key, view, flags)
    @Suppress("DEPRECATION")
    @JvmStatic fun applyViewFlags(data: ByteArray, key: Int, view: android.view.View, flags: Int) = setFlags(data, key, view, flags)

    @JvmStatic fun decodeFlag(data: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { text(data) }
    @JvmStatic fun checkFlag(data: ByteArray, key: Int, value: Boolean?): Boolean = decodeFlag(data, key, value)
    @JvmStatic fun unwrapBoolean(data: ByteArray, key: Int, value: Boolean?): Boolean = decodeFlag(data, key, value)
    @JvmStatic fun invokeForBoolean(data: ByteArray, key: Int, value: Boolean?): Boolean = decodeFlag(data, key, value)
    @JvmStatic fun callForBoolean(data: ByteArray, key: Int, value: Boolean?): Boolean = decodeFlag(data, key, value)
    @JvmStatic fun isTrue(data: ByteArray, key: Int, value: Boolean?): Boolean = decodeFlag(data, key, value)
    @JvmStatic fun adapterOf(data: ByteArray, key: Int, view: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.RecyclerView.Adapter<*>? = view.adapter
    @JvmStatic fun call(data: ByteArray, key: Int, view: androidx.recyclerview.widget.RecyclerView): androidx.recyclerview.widget.RecyclerView.Adapter<*>? = view.adapter

    @JvmStatic fun setColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
    @JvmStatic fun applyColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)
    @JvmStatic fun setColor(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)
    @JvmStatic fun setForegroundColor(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)
    @JvmStatic fun setSpanColor(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)
    @JvmStatic fun setForegroundColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setColorSpan(color, spannable, start, end, flags)
    @JvmStatic fun setStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        spannable.setSpan(android.text.style.StyleSpan(style), start, end, flags)
    @JvmStatic fun applyStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setStyleSpan(style, spannable, start, end, flags)
    @JvmStatic fun setStyle(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
        setStyleSpan(style, spannable, start, end, flags)

    @JvmStatic fun prefix(prefix: Char): StringBuilder = StringBuilder().append(prefix)
    @JvmStatic fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
    // A new builder for the text of the view given, once that view is checked not null (the message is the decoded name).
    @JvmStatic fun createBuilder(data: ByteArray, key: Int, view: Any?): StringBuilder { checkNotNull(view) { text(data) }; return StringBuilder() }
    @JvmStatic fun newBuilder(data: ByteArray, key: Int, view: Any?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun checkedBuilder(data: ByteArray, key: Int, view: Any?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun viewBuilder(data: ByteArray, key: Int, view: Any?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun buildText(data: ByteArray, key: Int, view: android.view.View?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun buildTextOther(data: ByteArray, key: Int, view: Any?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun newTextBuilder(data: ByteArray, key: Int, view: Any?): StringBuilder = createBuilder(data, key, view)
    @JvmStatic fun concat(first: String?, second: String?): String = first + second
    @JvmStatic fun concat(builder: StringBuilder, value: Any?, suffix: Char): String = appendAndBuild(builder, value, suffix)
    @JvmStatic fun appendUnit(builder: StringBuilder, value: Any?, suffix: Char): String = appendAndBuild(builder, value, suffix)
    @JvmStatic fun buildString(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun finishText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
    @JvmStatic fun appendBuilder(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendTitleParts(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)
    @JvmStatic fun appendSummaryParts(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        joined(data, builder, value)

    object StringDecoder {
        @JvmStatic fun decode(data: ByteArray, key: Int): String = text(data)

        object StringDecoder {
            @JvmStatic fun decode(data: ByteArray, key: Int): String = text(data)
        }
    }

    object Decoder {
        @JvmStatic fun decode(data: ByteArray, key: Int): String = text(data)
    }

    object Codec {
        object Text {
            @JvmStatic fun decode(data: ByteArray, key: Int): String = text(data)
        }
    }

    object BuilderText {
        @JvmStatic fun decode(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
        // The form that starts a text view's new text (the junk kinds' size row)
        @JvmStatic fun decode(data: ByteArray, key: Int, view: android.widget.TextView): StringBuilder = StringBuilder(text(data))
        @JvmStatic fun appendString(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            joined(data, builder, value)
        @JvmStatic fun appendTitleText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            joined(data, builder, value)
        @JvmStatic fun appendSummaryText(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            joined(data, builder, value)
        @JvmStatic fun finishTitleText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
        @JvmStatic fun finishSummaryText(data: ByteArray, key: Int, builder: StringBuilder): String = joined(data, builder)
        // The text with the key coloured (the pop-ups' size in their title and summary)
        @JvmStatic fun colorHighlight(text: String, color: Int, key: String): CharSequence =
            app.util2.SpanUtil.highlight(text, arrayOf<String?>(key), color)
        @JvmStatic fun setColorSpan(color: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
            StringCipher.setColorSpan(color, spannable, start, end, flags)
        @JvmStatic fun setStyleSpan(style: Int, spannable: android.text.Spannable, start: Int, end: Int, flags: Int) =
            StringCipher.setStyleSpan(style, spannable, start, end, flags)

        @JvmStatic fun buildTagMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            joined(data, builder, value)
        @JvmStatic fun composeTagMessage(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
            joined(data, builder, value)
    }

    object Messages {
        object BuilderText {
            @JvmStatic fun appendMismatch(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
                joined(data, builder, value)
            @JvmStatic fun formatMismatch(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
                joined(data, builder, value)
        }
    }
}
