/*
 * Declares an activity that reuses NewsPresenter's behaviour unchanged.
 */
package app.lottery.entry

import feature.news.base.NewsPresenter

class LotteryEntryActivity : NewsPresenter()
