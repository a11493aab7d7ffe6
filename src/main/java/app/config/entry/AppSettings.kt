package app.config.entry

import app.ui.databinding.base.ViewModelHolder

/**
 * 应用设置 ViewModel
 */
class AppSettings : ViewModelHolder()
