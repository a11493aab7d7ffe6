package app.base.ui.common.core.activity

typealias SearchHost = app.feature.page.common.LotteryConfig.host.SearchHost
