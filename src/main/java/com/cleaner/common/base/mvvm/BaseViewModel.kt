package com.cleaner.common.base.mvvm

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
