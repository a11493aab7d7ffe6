/*
 * Builds a cleaner scene for the landing flow. createState supplies a fixed scene item with id 25.
 * runTask totals the size and file count reported through TileStore inside a ScopeHelper
 * coroutine, then writes the summary and title into the shared state and invokes the callback.
 * tryShowScene navigates only once the permission request reports allowed.
 */
package com.vellafen.sceneslib.manager.scenes.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import com.common.span.text.TextHelpers
import app.storage.ScopeHelper
import app.http.client.ClientFactory
import com.vellafen.baselib.download.store.TileStore
import com.vellafen.core.route.navigateWithCallback
import cn.umvandroiduq.ptctsalloy.R.drawable as AppResources
import app.model.SceneItem
import com.vellafen.sceneslib.entity.SceneCategory
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.tools.storage.file.util.format.FileDeleter
import kotlin.random.Random

/**
 * QQ 清理场景
 */
class QQCleanScenes : ScenesLandingBase() {

    init {
        (400..700).random(Random.Default)
    }

    override fun createState(): SceneItem {
        return SceneItem(
            25,
            StringDecoder.decode(byteArrayOf(), 194),
            StringDecoder.decode(byteArrayOf(), 124),
            StringDecoder.decode(byteArrayOf(), 90),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 184),
            ByteStringDecoder.decode(byteArrayOf(), 127),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 16),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * The callback runs only inside the launched block, after the totals, summary and title are
     * set, so runTask itself returns before any of that work finishes.
     */
    override fun runTask(callback: (() -> Unit)?) {
        var totalFileCount = 0L
        var totalSize = 0L
        ScopeHelper.launch {
            // Each value passed to the lambda adds its duration to totalSize, and adds the number
            // of tracks across its tiles to totalFileCount, with null tiles or tracks counting as
            // 0. Both totals are read only after putAndAwait returns.
            TileStore.getInstance().putAndAwait(ClientFactory.ttlClient(recursive = true)) {
                val groupSize: Long = it.duration
                totalSize += groupSize
                totalFileCount += (it.tiles?.sumOf { entry -> entry.tracks?.size ?: 0 } ?: 0)
            }
            if (!hasInstalledApp(4)) {
                dismissed = true
            }
            // The threshold is 1000 * 1024 = 1,024,000, so a total of exactly 1,024,000 still sets
            // dismissed, while 1,024,001 does not.
            if (totalSize <= 1000L * 1024) {
                dismissed = true
            }
            val sizeText = FileDeleter.formatSizeValue(totalSize) + FileDeleter.formatSizeUnit(totalSize)
            val content = if (totalSize == 0L) {
                ByteStringDecoder.decode(byteArrayOf(), 140)
            } else {
                val builder = StringBuilder()
                TextHelpers.appendDecodedWith(byteArrayOf(), 249, builder, sizeText)
                TextHelpers.appendDecodedAndBuild(byteArrayOf(), 241, builder)
            }
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 11))
            val spannable = SpannableString(content)
            // 高亮摘要中的大小文字
            if (color != 0) {
                // indexOf finds only the first match; for example, if sizeText "12.5MB" starts at
                // 10, end is 16. If sizeText is absent, indexOf gives -1 and no span is set.
                val start = content.indexOf(sizeText)
                if (start >= 0) {
                    val end = sizeText.length + start
                    // Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, and true makes the size 30 measured in
                    // dip.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelpers.setForegroundColorSpan(color, spannable, start, sizeText.length + start, 33)
                    TextHelpers.setStyleSpan(1, spannable, start, sizeText.length + start, 33)
                }
            }
            state.summary = spannable

            // When ScenesManager reports restricted, a fixed decoded title replaces the one built
            // from the totals.
            state.setTitle(
                if (ScenesManager.getInstance().isRestricted()) ByteStringDecoder.decode(byteArrayOf(), 195) else
                    createTitle(totalSize, totalFileCount)
            )
            callback?.invoke()
        }
    }

    override fun getGuideIconRes(): Int = AppResources.ic_qq_function

    /**
     * Each read calls super's getter and appends these six ids, including this scene's own id 25,
     * to the list it returns.
     */
    override val excludedSceneIds: MutableList<Int>
        get() = super.excludedSceneIds.apply {
            addAll(listOf(25, 101, 1, 10, 8, 16))
        }

    override val shouldSkipPermission: Boolean = true

    /**
     * Returns true as soon as the permission request starts, before allowed is known; navigation
     * and recordShowTime happen only when allowed is true.
     */
    override fun tryShowScene(context: Context): Boolean {
        requestPermissionThen(context) { allowed ->
            if (allowed) {
                navigateWithCallback(context, ByteStringDecoder.decode(byteArrayOf(), 77)) { }
                recordShowTime()
            }
        }
        return true
    }
}
