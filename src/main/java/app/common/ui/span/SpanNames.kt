package app.common.ui.span

// The span helper under the name the scenes import.
typealias SpanHelper = app.support.text.span.SpanHelper
