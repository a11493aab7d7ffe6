/*
 * A single-method sink for a log level, tag, message and optional throwable, so it can be given as
 * a lambda.
 */
package app.log2

fun interface LogSink {
    fun write(level:Int,tag:String,message:String,throwable: Throwable?)
}
