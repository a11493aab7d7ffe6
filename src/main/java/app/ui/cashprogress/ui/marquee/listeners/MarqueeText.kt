package app.ui.cashprogress.ui.marquee.listeners

/** A MarqueeView message that is not itself text: the text it shows. */
interface MarqueeText {
    fun getText(): CharSequence
}
