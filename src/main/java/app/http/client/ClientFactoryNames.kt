package app.http.client

import app.packages.scan.DocumentDeleter
import app.scan.base.ScanProvider

/** The providers of a client, from the list ClientFactory assembles. */
fun DocumentDeleter.DeleterBuilder.setItems(items: List<Any>) = setItems(items.filterIsInstance<ScanProvider>())
