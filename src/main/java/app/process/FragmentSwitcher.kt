/*
 * Puts a fragment into a container through a FragmentTransaction built on the given manager,
 * logging the target and the container id first. A fragment that is already added goes to show,
 * and any other fragment goes to replace with the container id. An empty tag is passed on as null.
 * showFragment forwards its arguments unchanged to switchFragment.
 */
package app.process

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as AppListFragment
import lib.support.fragment.FragmentTransaction
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder

object FragmentSwitcher {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 171)
    }

    fun switchFragment(
        manager: AppListFragment,
        targetFragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 156),
            ByteStringDecoder.decode(byteArrayOf(), 244) + targetFragment + StringCipher.StringDecoder.decode(byteArrayOf(), 211) + containerId
        )
        Log.i(
            StringCipher.StringDecoder.decode(byteArrayOf(), 54),
            StringCipher.StringDecoder.decode(byteArrayOf(), 185) + targetFragment + StringCipher.StringDecoder.decode(byteArrayOf(), 112) + containerId
        )
        val transaction = FragmentTransaction(manager)
        // Because of this branch, replace only ever receives fragments that are not yet added.
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(containerId, targetFragment, null)
            } else {
                transaction.replace(containerId, targetFragment, tag)
            }
        }
        // commit runs once, after exactly one of show or replace has been queued.
        transaction.commit()
    }

    /** The same switch under the name the scene pages call it by. */
    fun showFragment(manager: AppListFragment, targetFragment: Fragment, containerId: Int, tag: String) =
        switchFragment(manager, targetFragment, containerId, tag)
}
