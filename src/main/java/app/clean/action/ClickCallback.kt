package app.clean.action

import app.download.model.Track
import app.packages.scan.DocumentDeleter

class ClickCallback : DocumentDeleter.DeleteListener {
    override fun onProgress(progress: Long, track: List<Track>) {
        // Progress updates are not used here.
    }
}
