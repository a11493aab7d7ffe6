package app.feed.adapter

typealias ClickBinder = app.feed.ad.adapter.AdAdapter
typealias ViewBinder = app.feed.ad.adapter.FeedItemAdapter
typealias TypeBinder = app.feed.ad.adapter.FeedAdapter
typealias FeedItemBinderFactory = app.feed.ad.adapter.FeedTypeMapper
