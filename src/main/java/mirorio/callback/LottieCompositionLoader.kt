/*
 * Receives a loaded Lottie composition and wipes Lottie's in-memory cache and its network cache
 * directory under the app cache. It then picks a random entry from the view model's source ids to
 * choose the animation view's image asset folder. Finally it sets the composition and starts
 * playback.
 */
package mirorio.callback

import app.diagnostics.util.AnalyticsDispatcher
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.LottieCompositionCache
import app.crypto.StringCipher
import mirorio.databinding.MirorioBinding
import app.crypto.StringCipher as ByteStringDecoder
import java.io.File

class LottieCompositionLoader(private val host: LotteryOuterHolder) :
    (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        AnalyticsDispatcher.Logger.log(StringCipher.decode(byteArrayOf(), 195))

        val context = host.fragment.requireContext()

        // 清除动画缓存
        LottieCompositionCache.getInstance().clear()

        // 清空缓存
        LottieCompositionCache.getInstance().clear()

        // 删除缓存目录中的文件及目录本身
        val cacheDir = File(context.cacheDir, "lottie_network_cache")
        // A directory is deleted only once it is empty, so its files are removed first; delete
        // results are not checked.
        if (cacheDir.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, and this
            // check skips that case.
            if (!cacheDir.listFiles().isNullOrEmpty()) {
                cacheDir.listFiles()!!.forEach { item ->
                    item.delete()
                }
            }
            cacheDir.delete()
        }

        // 随机选择动画的图片资源目录
        val sourceId = host.fragment.viewModel().getSourceId()
        val index = sourceId.random()

        // Indices 0 to 4 each pick their own folder; any other value leaves the folder unchanged.
        when(index){
            0->{
                host.fragment.binding<MirorioBinding>().content.animationView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 80)
            }
            1->{
                host.fragment.binding<MirorioBinding>().content.animationView.imageAssetsFolder = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 22)
            }
            2->{
                host.fragment.binding<MirorioBinding>().content.animationView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 9)
            }
            3->{
                host.fragment.binding<MirorioBinding>().content.animationView.imageAssetsFolder = StringCipher.decode(byteArrayOf(), 81)
            }
            4->{
                host.fragment.binding<MirorioBinding>().content.animationView.imageAssetsFolder = ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 121)
            }
            else->{}
        }

        // The folder is set before the composition so images resolve from the chosen folder when
        // playback starts.
        host.fragment.binding<MirorioBinding>().content.animationView.setComposition(composition)
        host.fragment.binding<MirorioBinding>().content.animationView.playAnimation()
    }
}
