package support.binding

// androidx's DataBindingUtil under the name the lib_common widgets inflate their layouts by.
typealias AdManager = androidx.databinding.DataBindingUtil
