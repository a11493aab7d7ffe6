package ads.cpu.binding

import app.download.model.Callback2
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets

// The setter forms CpuAdLoader fills a content item with. The hot word is the item's author: the hot-news
// widget and its list show and search the author of each item.
internal fun Attachment.setTitle(value: String?) { title = value }
internal fun Attachment.setDescription(value: String?) { description = value }
internal fun Attachment.setCaption(value: String?) { caption = value }
internal fun Attachment.setUrl(value: String?) { url = value }
internal fun Attachment.setSource(value: String?) { source = value }
internal fun Attachment.setToken(value: String) { token = value }
internal fun Attachment.setEnabled(value: Boolean) { enabled = value }
internal fun Attachment.setLabel(value: String?) { label = value }
internal fun Attachment.setExtra(value: String?) { extra = value }
internal fun Attachment.setHotWord(value: String?) { author = value }
internal fun Attachment.setType(value: Int) { type = value }
internal fun Attachment.getType(): Int = type
internal fun Attachment.setTags(value: List<String?>?) { tags = value?.filterNotNull() }
@Suppress("UNCHECKED_CAST")
internal fun Attachment.setHolder(value: Callback2<*>) { holder = value as Callback2<TransitionTargets> }
