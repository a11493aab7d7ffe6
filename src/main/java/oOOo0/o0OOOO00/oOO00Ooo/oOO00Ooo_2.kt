package oOOo0.o0OOOO00.oOO00Ooo

// appcompat's AppCompatActivity under its shrunk name (the host that app.ui.base3.BaseFragment requires).
typealias oOO00Ooo_2 = androidx.appcompat.app.AppCompatActivity
