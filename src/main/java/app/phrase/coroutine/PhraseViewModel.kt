/*
 * Holds the phrase screen's observable state, a lazily built repository and a lazily built award
 * dialog controller. Construction launches PhraseLoadJob and PhraseLoadDataCoroutine. When the
 * controller calls finish, a positive reward posts 1 or 2 to changeData, depending on isRewarded.
 * A rewarded finish also starts another data load and increments clickCount.
 */
package app.phrase.coroutine

import android.util.Log
import android.widget.Toast
import app.di.mmkv.AppComponentHolder
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.phrase.data.repository.AwardDialogController
import app.phrase.data.repository.PhraseRepository
import app.layout.model.Marker
import app.layout.model.Pair2
import app.layout.model.Section
import app.layout.model.Setting
import app.crypto.StringCipher as DecodedAppender
import app.crypto.StringCipher as ByteStringDecoder
import kotlinx.coroutines.delay
import app.crypto.StringCipher
import core.observable.ObservableData

class PhraseViewModel : BaseViewModel(), AwardDialogController.AwardCallback {
    /**
     * Volatile, so finish reads the latest value, including after its delay resumes.
     */
    @Volatile
    var isRewarded = false

    var isLoading = false

    private val modelLazy = lazy { PhraseRepository() } // 懒加载 Model

    val phraseData = ObservableData<Section>()
    val itemsData = ObservableData<Pair2>()
    val statusData = ObservableData<Setting>()
    val changeData = ObservableData<Int>()
    val clickCount = ObservableData(INITIAL_VALUE)
    /**
     * On first access, the controller is created with its callback already pointing at this view
     * model.
     */
    val componentLazy = lazy { AwardDialogController().apply { callback = this@PhraseViewModel } } // 懒加载控制器

    /**
     * Only logs the reward, index and award type; it changes no state.
     */
    override fun onAwardResult(
        reward: Float,
        index: Int,
        type: GameAwardType
    ) {
        val tag = StringCipher.decode(byteArrayOf(), 0x8A)
        val builder = StringBuilder()
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 0x69))
        builder.append(reward)
        // 追加解码后的文本和 index
        DecodedAppender.appendDecoded(byteArrayOf(), 0x6A, builder, index)
        Log.i(tag, builder.append(StringCipher.decode(byteArrayOf(), 0x48)).append(type).toString())
    }

    override fun finish(reward: Float) {
        Log.i(
            ByteStringDecoder.decode(byteArrayOf(), 0xE4),
            ByteStringDecoder.decode(byteArrayOf(), 0x1D).plus(isRewarded)
                .plus(StringCipher.decode(byteArrayOf(), 0x9F)).plus(reward)
        )
        // Example: reward 5 with isRewarded true posts 1, waits 300 ms, starts a reload, then
        // raises clickCount from 0 to 1. Reward 0 skips the post and the wait.
        launch {
            if (reward > 0) {
                changeData.value = if (isRewarded) 1 else 2
                delay(300)
            }
            if (isRewarded) {
                this@PhraseViewModel.launch(PhraseLoadDataCoroutine(this@PhraseViewModel))
                // A null count is treated as 0.
                val newCount = (clickCount.value ?: 0) + 1
                clickCount.value = newCount
            }
        }
    }

    init {
        // 初始数据加载
        launch(PhraseLoadJob(this))
        launch(PhraseLoadDataCoroutine(this))
    }

    /**
     * 显示一个Toast
     * @param message 要显示的消息
     */
    fun showToast(message: String) {
        val context = AppComponentHolder.baseAppComponent.context
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    // 查找与 title 匹配的 phrase
    fun findMatchingPhrase(): Marker? {
        // Returns null, after logging, when no Section has been loaded yet.
        val currentData = phraseData.getValue()
            ?: run {Log.i(StringCipher.decode(byteArrayOf(), 0x7F), StringCipher.decode(byteArrayOf(), 0x64))
                return null
            }
        // Returns the first item whose label equals the section title, or null if none matches.
        val targetTitle = currentData.title

        // 查找与当前标题匹配的phrase
        return currentData.items.find { it.label == targetTitle }
    }

    /**
     * The repository is created on first call, and later calls get the same instance.
     */
    fun getModel(): PhraseRepository = modelLazy.value

    companion object{
        const val INITIAL_VALUE= 0
    }
}
