package host.shell.base

typealias HostActivity = app.feature.page.common.LotteryConfig.host.SearchHost
