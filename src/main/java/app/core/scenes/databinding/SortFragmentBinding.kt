package app.core.scenes.databinding

typealias SortFragmentBinding = app.main.res.databinding.SortFragmentBinding
