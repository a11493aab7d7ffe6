package app.ui.widget.tabs.mediator

/** Material's tab and ViewPager2 link under the wallpaper page's name. */
typealias TabPagerMediator = com.google.android.material.tabs.TabLayoutMediator
