package app.ui.common.page.base.activity

/** The tab kit's host activity: any AppCompatActivity that holds the tabs. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
