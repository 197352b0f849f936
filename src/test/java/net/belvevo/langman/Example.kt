/*
 * Runs the library as a caller would: it builds a LangMan with a bracket-wrapping factory and
 * debug on, defines keys as nested classes, and translates them through a map-backed provider.
 */
package net.belvevo.langman

/** The caller's message keys, grouped in an object. */
object Keys {
    class Welcome : MessageKey<IMessageProvider<String>, String>
    class Goodbye : MessageKey<IMessageProvider<String>, String>
    class Untranslated : MessageKey<IMessageProvider<String>, String>
}

/** Starts the library and uses each key as a caller would. */
fun main() {
    // Must come first, since logIfDebug on the last line reads the current LangMan.
    LangMan({ "[$it]" }, debug = true)
    val texts = mapOf("keys.welcome" to "Welcome!", "keys.goodbye" to "Goodbye!")
    val provider = object : IMessageProvider<String> {
        // A key with no entry in texts yields the missing text instead of a null.
        override fun getMessage(key: MessageKey<*, *>) = texts[key.fp()] ?: "missing: ${key.fp()}"
    }
    for (key in listOf(Keys.Welcome(), Keys.Goodbye(), Keys.Untranslated())) {
        println("${key.rc()} ${key.fp()} ${key.c()} ${key.t(provider)}")
    }
    Keys.Welcome().log(LogLevel.WARN)
    // Because debug is true, this goes to info rather than debug.
    LangMan.logger.logIfDebug("Example done")
}
