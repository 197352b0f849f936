package net.belvevo.langman

interface MessageKey<in E : IMessageProvider<C>, out C : Any> {
    /**
     * Converts the message key name to a text component.
     *
     * @return The text component.
     */
    fun c(): C {
        // Uses the runtime class name, so each key type's simple name becomes the component text
        // without consulting any provider.
        return LangMan.get().textComponentFactory(this::class.java.simpleName)
    }

    /**
     * Gets the simple key name.
     *
     * This method returns the simple class name of this key.
     *
     * @return The simple key name.
     */
    fun rc(): String {
        return this::class.java.simpleName
    }

    /**
     * Gets the relative key path.
     *
     * This method returns the class name without its package, with nested class
     * separators replaced by dots and converted to lower case.
     *
     * @return The relative key path.
     */
    fun fp(): String {
        val fullName = this::class.java.name
        // Classes without a package keep their full name
        val relativeName = this::class.java.`package`?.name?.let { fullName.removePrefix("$it.") } ?: fullName
        // For example, com.example.Keys$General$Welcome in package com.example gives
        // keys.general.welcome.
        return relativeName
            .replace('$', '.')
            .lowercase()
    }

    /**
     * Logs the message key name.
     *
     * This method is intended to log the message key name to the console.
     *
     * @param level The log level.
     */
    fun log(level: LogLevel = LogLevel.INFO) {
        val message = rc()
        when (level) {
            LogLevel.INFO -> LangMan.logger.info(message)
            LogLevel.WARN -> LangMan.logger.warn(message)
            LogLevel.ERROR -> LangMan.logger.error(message)
        }
    }

    /**
     * Translates the message key to a message component.
     *
     * This method is intended to be a convenience method for translating the message key to a text component.
     *
     * @param provider The message provider.
     * @return The translated text component.
     */
    fun t(provider: E): C {
        // Lookup is left to the provider, which receives this key object itself.
        return provider.getMessage(this)
    }

}
