package com.vellafen.module.quavilor.manager

/** Which of the quavilor page's guides a panel shows: the analytics of a guide click carry its [type]. */
class QuavilorGuide(var type: Int = TYPE_CLICK) {
    companion object {
        const val TYPE_CLICK = 1
    }
}
