package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The toolbox pages' view model: the pages keep their state themselves. */
class NewToolsViewModel : ViewModel()

typealias NewToolsViewModelFactory = ViewModelProvider.NewInstanceFactory
