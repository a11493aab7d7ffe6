package t.zd.f

typealias tKnQ = androidx.core.content.FileProvider
