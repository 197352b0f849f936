/*
 * Tests the key accessors, translation through a provider, logging of a key and the routing in
 * logIfDebug. Building a LangMan replaces the one shared current instance, so tests that depend on
 * the factory or the debug flag build their own first.
 */
package net.belvevo.langman

import net.belvevo.langman.dummy.DummyMessageKey
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.slf4j.Logger
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy

class MessageKeyTest {
    /**
     * Nested inside the test class, and the expected Welcome path in the first test is written for
     * this nesting.
     */
    class Keys {
        class Welcome : MessageKey<IMessageProvider<Any>, Any>
    }

    private val key = DummyMessageKey()

    @Test
    fun namesPathsAndComponent() {
        // The angle brackets reappear in the expected c() result, which shows that the result
        // passed through this factory.
        LangMan({ "<$it>" })
        assertEquals("<DummyMessageKey>", key.c())
        assertEquals("DummyMessageKey", key.rc())
        assertEquals("dummymessagekey", key.fp())
        assertEquals("messagekeytest.keys.welcome", Keys.Welcome().fp())
    }

    @Test
    fun translatesThroughProvider() {
        val provider = object : IMessageProvider<Any> {
            // The returned pair holds the key, so the assertion also checks that t handed this
            // same key to the provider.
            override fun getMessage(key: MessageKey<*, *>) = "hello" to key
        }
        assertEquals("hello" to key, key.t(provider))
    }

    @Test
    fun logsKeyName() {
        val err = System.err
        val out = ByteArrayOutputStream()
        // The regex below expects the SLF4J binding to print each line to stderr as the level, the
        // logger name, a dash and the message.
        System.setErr(PrintStream(out, true))
        // With no argument it is expected to log at INFO, the first match.
        key.log()
        key.log(LogLevel.WARN)
        key.log(LogLevel.ERROR)
        // Restored before the regex runs, so later output reaches the real stream.
        System.setErr(err)
        val levels = Regex("(\\w+) ${LangMan::class.java.name} - DummyMessageKey").findAll(out.toString())
        assertEquals(listOf("INFO", "WARN", "ERROR"), levels.map { it.groupValues[1] }.toList())
    }

    @Test
    fun logIfDebugFollowsDebugFlag() {
        val calls = mutableListOf<String>()
        // This proxy records each Logger method name with its first argument, which shows which
        // level method logIfDebug chose.
        val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger::class.java)) { _, m, args ->
            calls += "${m.name} ${args[0]}"
        } as Logger
        LangMan({ it }, debug = true)
        logger.logIfDebug("a")
        logger.logIfDebug("b", LogLevel.WARN)
        logger.logIfDebug("c", LogLevel.ERROR)
        // A LangMan without debug replaces the current one, so the next call goes to debug even
        // with ERROR.
        LangMan({ it })
        logger.logIfDebug("d", LogLevel.ERROR)
        assertEquals(listOf("info a", "warn b", "error c", "debug d"), calls)
    }
}
