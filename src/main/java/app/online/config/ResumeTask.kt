package app.online.config

/** Run as a page resumes: asks for the online configuration again, unless a refresh is under way. */
class ResumeTask : Runnable {
    override fun run() {
        SessionManager.sharedInstance.update(false)
    }
}
