package app.popup.install.task

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.crypto.StringCipher as StringDecoder
import app.core.ui.callback.ResultListener
import app.core.util.helper.LogUtils
import app.process.ProcessUtils
import app.popup.install.PopupScenes
import app.popup.model.AppInstallState
import app.room.dao.PopupConfig
import app.room.dao.TaskItem
import app.room.dao.TaskList
import app.popup.ui.fragment.install.FragmentHolder
import app.widget.theme.color.label.meta.AppMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crypto.StringCipher as ByteStringDecoder
import java.util.concurrent.atomic.AtomicReference

class AppInstallPopupScenes : PopupScenes() {

    val stateRef = AtomicReference<AppInstallState>()

    override fun createPopupConfig(): PopupConfig {
        return PopupConfig(
            6,
            ByteStringDecoder.decode(byteArrayOf(), 40),
            ByteStringDecoder.decode(byteArrayOf(), 99),
            "",
            StringDecoder.decode(byteArrayOf(), 217),
            ByteStringDecoder.decode(byteArrayOf(), 143),
            AppMeta.create(
                StringDecoder.decode(byteArrayOf(), 190),
                arrayOf(),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 211))
            ),
            StringDecoder.decode(byteArrayOf(), 148),
            ByteStringDecoder.decode(byteArrayOf(), 162),
        ).apply {
            priority = 20
        }
    }

    // 传入值不是非空字符串时直接返回 false
    override suspend fun isAppInstalled(extra: Any?): Boolean {
        LogUtils.log(
            StringDecoder.decode(byteArrayOf(), 213),
            ByteStringDecoder.decode(byteArrayOf(), 35) + extra
        )

        return (extra as? String)?.takeIf { it.isNotEmpty() }?.let {
            withContext(Dispatchers.IO) {
                queryInstalled(this@AppInstallPopupScenes, it)
            }
        } ?: false
    }

    // 任务数据，共 3 个步骤
    override fun getTaskData(): TaskList {
        return TaskList(
            title = StringDecoder.decode(byteArrayOf(), 109),
            content = "",
            taskItems = mutableListOf<TaskItem>().apply {
                // 步骤 1
                add(TaskItem(StringDecoder.decode(byteArrayOf(), 70)) {
                    ProcessUtils.killBackgroundApps()
                    delay(700)
                    true
                })
                // 步骤 2
                add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 237)) {
                    withContext(Dispatchers.IO) {
                        loadInstallState(this@AppInstallPopupScenes)
                    }
                    delay(700)
                    true
                })
                // 步骤 3
                add(TaskItem(StringDecoder.decode(byteArrayOf(), 248)) {
                    delay(700)
                    true
                })
            }
        )
    }

    override fun createFragment(listener: ResultListener<Fragment, Boolean>): Fragment {
        return FragmentHolder().also { it.listener = listener }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 73)
        }
    }
}
