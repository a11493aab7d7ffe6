/*
 * Runs one command through Runtime.exec and returns its exit code with its whole standard and
 * error output as text. A background thread drains standard output while the calling thread drains
 * error output. That thread is joined before waitFor, and the readers and process are closed in
 * finally. Failures are printed, not thrown.
 */
package app.shell

import android.util.Log
import app.crypto.StringCipher as KeyedStringDecoder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.concurrent.thread
import app.crypto.StringCipher as ByteStringDecoder

object ShellExecutor {
    // Runs the command and collects its exit code, standard output and error output
    @JvmStatic
    fun execute(command: String): CommandResult {
        // An empty command skips exec and returns exit code -1 with both outputs null.
        if (command.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        // Stays -1 unless waitFor is reached, so any exception before that point yields -1.
        var exitValue = -1
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec(command)
            successMsg = StringBuilder()
            errorMsg = StringBuilder()
            successResult = BufferedReader(
                InputStreamReader(
                    process!!.inputStream,
                    ByteStringDecoder.decode(byteArrayOf(), 233)
                )
            )
            errorResult = BufferedReader(
                InputStreamReader(
                    process.errorStream,
                    KeyedStringDecoder.decode(byteArrayOf(), 19)
                )
            )
            var line: String
            // the standard output is read beside the error output, so that neither pipe fills and stops the command
            val output = successResult
            val outputText = successMsg
            val outputReading = thread {
                var outputLine: String
                try {
                    // The loop ends when readLine returns null; the also block only stores the
                    // line, mapping null to an empty string.
                    while (output.readLine().also { outputLine = it ?: "" } != null) {
                        // trimIndent drops the blank first and last lines of the raw string, so
                        // each line read is appended with one trailing newline, e.g. lines a and b
                        // give "a\nb\n".
                        outputText.append(
                            """
                            $outputLine
                            
                            """.trimIndent()
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            while (errorResult.readLine().also { line = it ?: "" } != null) {
                errorMsg.append(
                    """
                    $line
                    
                    """.trimIndent()
                )
            }
            // Joining before waitFor makes sure the output text is complete before it is logged
            // and returned.
            outputReading.join()
            exitValue = process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                successResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        // If exec threw, both builders are still null and the logged text ends in null.
        Log.i(KeyedStringDecoder.decode(byteArrayOf(), 11), ByteStringDecoder.decode(byteArrayOf(), 173) + successMsg)
        Log.i(KeyedStringDecoder.decode(byteArrayOf(), 144), ByteStringDecoder.decode(byteArrayOf(), 241) + errorMsg)
        // The outputs are null only when exec itself failed; after a later exception they hold
        // whatever was read so far.
        return CommandResult(exitValue, successMsg?.toString(), errorMsg?.toString())
    }

    data class CommandResult(
        val exitCode: Int,
        val output: String? = null,
        val errorOutput: String? = null
    )

}
