package app.news

/** The pages' base activity under the name app/launch's BaseActivity extends. */
typealias NewsPresenter = androidx.appcompat.app.AppCompatActivity
