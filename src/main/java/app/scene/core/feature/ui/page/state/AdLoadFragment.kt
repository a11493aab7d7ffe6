package app.scene.core.feature.ui.page.state

import androidx.fragment.app.Fragment

/** A scene page that waits for an ad: ResultListener ends its activity's loading state on the ad's result. */
open class AdLoadFragment : Fragment()
