package support.navigation.host

typealias AppFragmentManager = androidx.fragment.app.FragmentManager
