package app.popup.install.task

import androidx.fragment.app.Fragment
import app.download.model.ResultCallback
import app.scenes.preinstall.fingerprint.PreInstallScenesFragment
import app.storage.scan2.AppFileScanner
import java.io.File

/** Whether a package file of the app [packageName] lies on the storage; the first found is kept in the pop-up's stateRef. */
internal fun queryInstalled(scenes: AppInstallPopupScenes, packageName: String): Boolean {
    val apk = AppFileScanner.listExternalApps().firstOrNull { it.packageName == packageName }
    scenes.stateRef.set(apk)
    return apk != null
}

/** Checks the kept package file again: it is dropped when it is gone from the storage. */
internal fun loadInstallState(scenes: AppInstallPopupScenes) {
    val apk = scenes.stateRef.get() ?: return
    if (!File(apk.filePath).exists()) {
        scenes.stateRef.set(null)
    }
}

/** The page's result callback under the pop-up's name. */
internal var PreInstallScenesFragment.listener: ResultCallback<Fragment, Boolean>?
    get() = resultCallback
    set(value) {
        resultCallback = value
    }
