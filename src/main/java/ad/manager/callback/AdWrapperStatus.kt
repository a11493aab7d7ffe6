package ad.manager.callback

import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

/** Reports a status of the wrapped ad to the wrapper's own status handling (the load task's and request's name). */
fun AdWrapperBase.reportStatus(status: AdStatus) = dispatchStatus(status)

/** Whether an error was already reported for the wrapped ad. */
val AdWrapperBase.hasError: AtomicBoolean get() = errorFlag
