/*
 * Picks which Logger method logIfDebug calls when debug is on.
 */
package net.belvevo.langman

/**
 * The levels a message can be logged at.
 */
enum class LogLevel {
    INFO,
    WARN,
    ERROR
}
