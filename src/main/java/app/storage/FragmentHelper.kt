/*
 * Shows a fragment inside a container view through a single FragmentManager transaction. A
 * fragment that is already added is shown again, and otherwise it is added with an optional tag.
 * Two log calls with decoded tags record the fragment and container id first.
 */
package app.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.log2.LogUtil.Companion.info
import app.crypto.StringCipher as ByteStringDecoder
import oOOo0.oO000o0o.O0o0o

/**
 * Fragment 工具类
 */
object FragmentHelper {
    init {
        ByteStringDecoder.decode(byteArrayOf(), 134)
    }

    /**
     * 显示Fragment
     *
     * @param fragment             目标Fragment
     * @param containerViewId      容器
     * @param targetFragmentTag    tag
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerViewId: Int,
        targetFragmentTag: String
    ) {
        AppFolderName.info(
            ByteStringDecoder.decode(byteArrayOf(), 11),
            O0o0o.oOoo0oOO(byteArrayOf(), 154) + fragment + ByteStringDecoder.decode(byteArrayOf(), 3) + containerViewId
        )
        AppFolderName.info(
            ByteStringDecoder.decode(byteArrayOf(), 29),
            O0o0o.oOoo0oOO(byteArrayOf(), 123) + fragment + O0o0o.oOoo0oOO(byteArrayOf(), 11) + containerViewId
        )

        // commit(false) does not allow state loss, so calling this after the host saved its state
        // throws.
        fragmentManager.commit(false) {
            // show only un-hides the fragment and ignores containerViewId.
            if (fragment.isAdded) {
                // 已经添加的直接显示
                show(fragment)
            } else {
                // An empty tag is stored as null, so findFragmentByTag cannot locate the fragment
                // later.
                if (targetFragmentTag.isEmpty()) {
                    add(containerViewId, fragment, null)
                } else {
                    add(containerViewId, fragment, targetFragmentTag)
                }
            }
        }
    }
}
