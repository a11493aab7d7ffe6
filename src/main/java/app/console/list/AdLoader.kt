package app.console.list

/** The console list's view model: the console's one view model. */
typealias AdLoader = app.console.viewmodel.ConsoleViewModel

/** A channel's path in RedPacketBinding's line: the path as it stands in the config. */
object SceneConfigProvider : (String) -> CharSequence {
    override fun invoke(path: String): CharSequence = path
}
