package app.work.launch

import androidx.lifecycle.LifecycleOwner

/** The page whose lifecycle LaunchCoroutineAction runs its work in. */
class NavigatorListener(@JvmField var owner: LifecycleOwner?)
