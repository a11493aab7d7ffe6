package app.news.style

// The styles of the news list's pinned entries (a random strategy and its decoration) are BinderHelper's.
typealias NewsItemStyles = ads.cpu.binding.BinderHelper
