package app.common.ui.base.screen.host

typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
