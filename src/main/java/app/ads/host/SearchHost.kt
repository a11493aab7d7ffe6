package app.ads.host

typealias SearchHost = app.base.activity.BaseWebActivity
