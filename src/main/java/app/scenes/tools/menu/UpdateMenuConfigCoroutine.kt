/*
 * Saves the current tool list, or nothing when tools or items is null.
 */
package app.scenes.tools.menu

suspend fun ToolsViewModel.updateMenuConfig() =
    tools.value?.items?.let {
        repository.saveTools(it)
    }
