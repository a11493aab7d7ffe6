/*
 * Declares BaseActivity as a NewsPresenter subclass with no added members.
 */
package app.launch

import app.news.NewsPresenter

class BaseActivity : NewsPresenter()
