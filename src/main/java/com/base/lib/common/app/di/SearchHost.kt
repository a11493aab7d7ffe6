package com.base.lib.common.app.di

/** The layout screens' activity base under the name the tab launcher's holder imports. */
typealias SearchHost = core.frame.ui.base.page.host.SearchHost
