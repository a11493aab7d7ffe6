package app.scenes.common.fragment

typealias FragmentNavigator = app.process.FragmentSwitcher
