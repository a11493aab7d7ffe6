package feature.news.base

/** The pages' base activity under the name LotteryEntryActivity extends (as app.news.NewsPresenter). */
typealias NewsPresenter = androidx.appcompat.app.AppCompatActivity
