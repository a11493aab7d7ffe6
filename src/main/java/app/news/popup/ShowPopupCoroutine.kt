package app.news.popup

import android.graphics.Color
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher
import app.ui.widget.text.span.style.HighlightText
import app.crypto.StringCipher as StringDecoder
import kotlin.random.Random

suspend fun showPopupCoroutine(viewModel: MenuItemBaseBinding) {
    // A random number from 1 to 10 goes into the part of the content that gets highlighted.
    val builder = StringBuilder().append((1..10).random(Random.Default))
    val str = BuilderText.appendDecoded(byteArrayOf(), 78, builder)
    val builder1 = StringBuilder()
    BuilderText.appendDecodedWith(byteArrayOf(), 112, builder1, str)
    val content = BuilderText.finishDecoded(byteArrayOf(), 199, builder1)
    viewModel.popupHost().bindTitle(StringCipher.decode(byteArrayOf(), 133))
    viewModel.popupHost().bindContent(
        HighlightText.highlight(
            content,
            arrayOf(str),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 107))
        )
    )
}
