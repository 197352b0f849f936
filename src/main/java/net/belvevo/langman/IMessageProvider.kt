package net.belvevo.langman

/**
 * Translates message keys; implemented by the program using the library.
 *
 * @param C The text component type.
 */
interface IMessageProvider<out C : Any> {
    /**
     * Gets the translated message for a key.
     *
     * @param key The message key.
     * @return The translated text component.
     */
    fun getMessage(key: MessageKey<*, *>): C
}
