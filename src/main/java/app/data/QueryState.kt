/*
 * Snapshot of query results: nullable item, page, draft, archived and file lists plus a fixed page
 * count. Only pageCount is val, so the lists can be replaced later.
 */
package app.data

import app.model.BaseRecord
import app.model.FlaggedValue
import app.model.PayloadBase

data class QueryState(
    var items: List<BaseRecord>?,
    var pages: List<FlaggedValue>?,
    var drafts: List<FlaggedValue>?,
    var archived: List<BaseRecord>?,
    var files: List<PayloadBase>?,
    val pageCount: Int
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 231)).append(items)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 82)).append(pages)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 215)).append(drafts)
            .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 155)).append(archived)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 100))
            .append(files)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 124))
            .append(pageCount)
        // The labels come from helper calls given empty byte arrays and numeric arguments. The
        // finished builder is passed to one more helper, and that helper's return value is the
        // string.
        return oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(byteArrayOf(), 37, builder)
    }
}
