package databind.util

typealias ComponentHolder = androidx.databinding.DataBindingUtil
