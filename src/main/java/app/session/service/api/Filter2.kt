package app.session.service.api

import app.ads.action.tool.model.RecordBatch

/** Takes the menu's records in as they stand now (their badges seen). */
interface Filter2 {
    fun accepts(batch: RecordBatch)
}
