/*
 * Declares an internal message key that relies entirely on MessageKey's default methods.
 */
package net.belvevo.langman.dummy

import net.belvevo.langman.IMessageProvider
import net.belvevo.langman.MessageKey

/**
 * With no body, rc() returns "DummyMessageKey" and fp() strips the package, giving
 * "dummymessagekey".
 */
internal class DummyMessageKey : MessageKey<IMessageProvider<Any>, Any>
