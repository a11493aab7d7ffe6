package app.widget.decoration

typealias DividerDecoration = lib.widget.decoration.DividerDecoration
