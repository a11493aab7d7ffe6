package app.network.data

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.vellafen.sceneslib.manager.network.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The network state (C9): the receiver turns the system's network info into NetworkData's state. */
@RunWith(RobolectricTestRunner::class)
class NetworkStateReceiverTest {
    @Test
    fun wifiLinkGoingDownReachesNetworkData() {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED
        )
        NetworkStateReceiver().handleNetworkInfo(info)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkResult(NetworkState.DISCONNECTED, true, 0, ""), NetworkData.getInstance().networkStateFlow.value)
    }
}
