/*
 * Adds a Logger extension that routes a message by the current LangMan's debug flag: with debug on
 * it uses the requested level, otherwise debug level.
 */
package net.belvevo.langman

import org.slf4j.Logger

/**
 * Log the message if debug is enabled.
 * If debug is disabled, log the message as debug level.
 * @param message The message to log.
 * @param level The log level used when debug is enabled.
 */
@JvmOverloads
fun Logger.logIfDebug(message: String, level: LogLevel = LogLevel.INFO) {
    // With debug off, level is ignored; messages appear only if the logger itself enables debug.
    if (LangMan.unsafe.isDebug()) {
        // The when covers every LogLevel, so a new constant needs a branch here.
        when (level) {
            LogLevel.INFO -> info(message)
            LogLevel.WARN -> warn(message)
            LogLevel.ERROR -> error(message)
        }
    } else {
        debug(message)
    }
}
