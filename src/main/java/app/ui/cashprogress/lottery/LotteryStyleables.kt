package app.ui.cashprogress.lottery

typealias LotteryStyleables = cn.umvandroiduq.ptctsalloy.R.styleable
