/*
 * Holds the program-wide LangMan: every construction stores the new instance in the companion's
 * unsafe field, so the last one built wins. textComponentFactory casts the factory's result to
 * whatever C the caller names, unchecked, so a wrong C surfaces as a ClassCastException where the
 * value is used. logIfDebug reads unsafe, so a LangMan must be built before it runs.
 */
package net.belvevo.langman

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The current LangMan of the program using the library; creating one makes it the current one.
 *
 * @param factory Turns plain text into the caller's text component.
 * @param debug Whether debug is enabled.
 */
class LangMan(private val factory: (String) -> Any, private val debug: Boolean = false) {
    /**
     * Runs on each construction, which is how tests switch the debug flag between calls.
     */
    init {
        unsafe = this
    }

    /**
     * Converts plain text to a text component with the factory.
     *
     * @param text The plain text.
     * @return The text component.
     */
    @Suppress("UNCHECKED_CAST")
    fun <C : Any> textComponentFactory(text: String): C = factory(text) as C

    /**
     * @return Whether debug is enabled.
     */
    fun isDebug(): Boolean = debug

    companion object {
        /** The library's logger. */
        val logger: Logger = LoggerFactory.getLogger(LangMan::class.java)

        /** The current LangMan, read without any check. */
        lateinit var unsafe: LangMan
            /**
             * Private setter, so only the init block can replace the current instance.
             */
            private set

        /**
         * @return The current LangMan.
         */
        fun get(): LangMan = unsafe
    }
}
