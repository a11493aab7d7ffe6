package com.app.media.viewmodel

typealias CleanViewModel = app.main.home.viewmodel.SelectionViewModel
