package support.fragment.adapter

typealias AppListFragment = androidx.fragment.app.FragmentManager

typealias BasePagerAdapter = androidx.fragment.app.FragmentStatePagerAdapter
