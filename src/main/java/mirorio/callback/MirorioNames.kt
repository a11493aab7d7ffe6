package mirorio.callback

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import core.modules.generated.scratchers.databinding.ScratchFragmentBinding

// The scratch card page's holders under the names its callbacks give them.
typealias LotteryOuterHolder = MirorioFragment.AwardCallback
typealias WalletHolder = MirorioFragment.AwardCallback
typealias MenuItemBaseBinding = MirorioResultCallback

// The card's layout under the name the result callback reads.
val ScratchFragmentBinding.includeLayout get() = content
