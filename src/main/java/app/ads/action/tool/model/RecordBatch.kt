package app.ads.action.tool.model

import app.model2.CacheRecord

/** The menu's records as saved at [time] (ms). */
class RecordBatch(val records: List<CacheRecord>, val time: Long)
