/*
 * Callback that receives a time value and returns a Boolean.
 */
package app.timesync

interface TimeListener {
    fun onTimeReceived(time: Long): Boolean
}
