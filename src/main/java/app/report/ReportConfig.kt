package app.report

/** The analytics event names that the cleaning pages report. */
object ReportConfig {
    /** The WeChat / QQ page's clean button was pressed. */
    const val WECHAT_QQ_DO_CLEAN = "wechat_qq_do_clean"
}
