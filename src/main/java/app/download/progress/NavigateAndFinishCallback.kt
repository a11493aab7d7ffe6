package app.download.progress

import app.photo2.PhotoScanActivity

/**
 * 跳转到路由页面并结束宿主页面的回调
 * @构建方法 构成 NavigateAndFinishCallback(activity: PhotoScanActivity)
 * @填充 activity 保留宿主Activity引用，用于执行finish()
 * @作用 完成路由跳转并销毁宿主页面
 */
class NavigateAndFinishCallback(private val activity: PhotoScanActivity) : (Int) -> Unit {
    /** 回调 */
    override fun invoke(unused: Int) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 200)).navigation()
        activity.finish()
    }
}
