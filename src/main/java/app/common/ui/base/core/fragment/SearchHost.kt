package app.common.ui.base.core.fragment

typealias SearchHost = app.feature.page.common.LotteryConfig.host.SearchHost
