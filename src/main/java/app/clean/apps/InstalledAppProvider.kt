/*
 * Lists installed non-system packages other than this app and looks up cached ItemDetail records
 * for them. It groups those records into a loader and hands it to a size loader chosen by API
 * level, which reports Tiles to the notifier. delete removes the file paths held in each Track's
 * genre field.
 */
package app.clean.apps

import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import app.cache.store.ScanFactory
import app.storage.scan.DocumentScanner
import app.storage.scan.PackageSizeLoader
import app.storage.scan.SizeLoader
import app.download.model.Tile
import app.packages.scan.AppInfoLoader
import app.scan.base.ScanProvider
import app.search.model.ItemDetail
import app.storage.FileUtil
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder

class InstalledAppProvider : ScanProvider() {

    /**
     * Assigned only when load finds cached records, so reading it earlier throws
     * UninitializedPropertyAccessException. Each successful load replaces it with a new instance.
     */
    lateinit var dispatcher: SizeLoader

    override fun load(notifier: Consumer<Tile>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()

        // 1. 스캔 가능한 패키지 목록 필터링
        val packages = context.packageManager.getInstalledPackages(0)
            .filter {
                // Drops null entries, packages without applicationInfo, this app's own package and
                // any package flagged FLAG_SYSTEM.
                val appInfo = it?.applicationInfo
                it != null && appInfo != null && it.packageName != context.packageName &&
                        (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            }

        // 2. 패키지 이름 추출
        val targetNames = packages.map { it.packageName }

        // 3. 패키지 이름으로 항목을 조회하되, null일 수 있음을 처리
        val cache: List<ItemDetail>? = ScanFactory.getInstance().queryByPackages(targetNames)

        // 4. 데이터 검증: 결과가 없거나 비어있으면 즉시 리턴
        if (cache.isNullOrEmpty()) {
            Log.e(StringCipher.StringDecoder.decode(byteArrayOf(), 137).toString(), StringCipher.StringDecoder.decode(byteArrayOf(), 180).toString())
            // Returns false before the dispatcher is created when the lookup gives null or an
            // empty list.
            return false
        }

        // 5. 그룹화 및 디스패처 설정
        val loader = AppInfoLoader.groupPackages(targetNames, cache)

        // API 30 (R) and above uses DocumentScanner, and lower levels use PackageSizeLoader.
        dispatcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            PackageSizeLoader()
        }

        // 6. 로더 실행
        dispatcher.load(
            loader,
            callback = notifier
        )

        // True only says the work was handed to dispatcher.load, not how many Tiles were produced.
        return true
    }

    /**
     * Has the same contract as ApkFileProvider.delete: the first exception stops the deletions and
     * returns false.
     */
    override fun delete(t: Tile): Boolean {
        try {
            t.tracks?.forEach {
                FileUtil.delete(it.genre)
            }
            return true
        } catch (ignored: Exception){}
        return false
    }

    companion object {
        private val TAG = StringCipher.StringDecoder.decode(byteArrayOf(), 115).toString()
    }
}
