package app.widget.news.pin

/** The Baidu content loader's names as NewsBaiduImpl reads them (ads.cpu.binding.CpuAdLoader). */
internal object ActivityHelper {
    object CpuAdLoader {
        typealias CpuAdListener = ads.cpu.binding.CpuAdLoader.CpuAdListener
    }
}
