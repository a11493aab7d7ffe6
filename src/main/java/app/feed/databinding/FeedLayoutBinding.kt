package app.feed.databinding

typealias FeedLayoutBinding = NewsFeedBinding
