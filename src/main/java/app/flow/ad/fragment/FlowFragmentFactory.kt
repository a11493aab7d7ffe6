package app.flow.ad.fragment

import androidx.fragment.app.Fragment
import app.album.AlbumGuideConstants
import app.callback.Action
import app.download.model.Callback2
import app.flow.path.handler.FlowRouter
import app.flow.path.handler.FragmentFactory
import app.router3.LaunchBuilder
import app.util.ClickCallback
import app.util.route.model.RouteTable.RouteSpec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

internal class FlowFragmentFactory(private val request: FlowRouter.FlowRequest) : FragmentFactory {

    override fun createFragment(route: RouteSpec, action: Action): Fragment {
        val path = request.toFlowPath()
        // Obfuscated string: each byte is xor-chained with the one before it, the first with a key
        val eventBytes = byteArrayOf()
        for (i in 19 downTo 1) eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        eventBytes[0] = (eventBytes[0].toInt() xor 175).toByte()
        ClickCallback.report(String(eventBytes, Charsets.UTF_8), path.param)
        val keyBytes = byteArrayOf()
        for (i in 8 downTo 1) keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        keyBytes[0] = (keyBytes[0].toInt() xor 78).toByte()
        return UnlockFragment.load(String(keyBytes, Charsets.UTF_8), AdStatusConsumer<Any?>(path))
    }

    override fun bindViewModel(lb: LaunchBuilder) {
        lb.gravity = 17
        lb.setAnimations(AlbumGuideConstants.enterAnim(), AlbumGuideConstants.enterAnim(), AlbumGuideConstants.enterAnim(), AlbumGuideConstants.enterAnim())
        lb.singleTop = true
    }

    private class AdStatusConsumer<T>(private val path: FlowPath) : Callback2<Any?> {
        override fun accept(status: Any?) {
            when (status as AdStatus?) {
                AdStatus.ERROR -> {
                    val bs = byteArrayOf()
                    for (i in 17 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    bs[0] = (bs[0].toInt() xor 205).toByte()
                    ClickCallback.report(String(bs, Charsets.UTF_8), path.param)
                }
                AdStatus.CLOSE -> {
                    val bs = byteArrayOf()
                    for (i in 18 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    bs[0] = (bs[0].toInt() xor 241).toByte()
                    ClickCallback.report(String(bs, Charsets.UTF_8), path.param)
                }
                AdStatus.SHOW  -> {
                    val bs = byteArrayOf()
                    for (i in 24 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    bs[0] = (bs[0].toInt() xor 202).toByte()
                    ClickCallback.report(String(bs, Charsets.UTF_8), path.param)
                }
                else           -> Unit
            }
        }
    }

    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            bs[0] = (bs[0].toInt() xor 161).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
