package app.search.fragment

typealias Hotword = SearchKey
