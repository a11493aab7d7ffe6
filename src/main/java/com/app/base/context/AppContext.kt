package com.app.base.context

typealias AppContext = app.storage.AppContext
