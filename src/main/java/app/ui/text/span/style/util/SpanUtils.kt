package app.ui.text.span.style.util

typealias SpanUtils = app.util2.SpanUtil
