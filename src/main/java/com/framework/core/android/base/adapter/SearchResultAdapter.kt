package com.framework.core.android.base.adapter

typealias SearchResultAdapter = app.lib.core.base.common.adapter.SearchResultAdapter
