package lib.res.ui.values

typealias MenuViewModel = cn.umvandroiduq.ptctsalloy.R.id
