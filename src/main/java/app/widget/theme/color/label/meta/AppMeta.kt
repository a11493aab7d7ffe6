package app.widget.theme.color.label.meta

typealias AppMeta = app.common.lib.util.text.format.SpanUtils
