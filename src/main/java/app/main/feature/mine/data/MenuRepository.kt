package app.main.feature.mine.data

import app.ads.action.tool.model.RecordBatch
import app.session.service.ServiceHolder
import app.session.service.api.Filter2
import core.observable.ObservableData

/** The "mine" menu's records: its service keeps the last batch that the menu saved. */
class MenuRepository : ServiceHolder() {
    val saved = ObservableData<RecordBatch>()

    override val service: Lazy<Any> = lazy {
        object : Filter2 {
            override fun accepts(batch: RecordBatch) = saved.update(batch)
        }
    }
}
