package lib.lifecycle

typealias ModelProvider = androidx.lifecycle.ViewModelProvider
