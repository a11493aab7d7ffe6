package support.fragments.core

import androidx.fragment.app.FragmentManager

/** androidx's FragmentTransaction under its shrunk names: the type, and a new transaction of a manager. */
typealias AbstractFragmentTransaction = androidx.fragment.app.FragmentTransaction

fun FragmentTransaction(manager: FragmentManager): AbstractFragmentTransaction = manager.beginTransaction()
