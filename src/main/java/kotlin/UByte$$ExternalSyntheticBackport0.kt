/*
 * Exposes platform calls as static extension functions on one object: character and code-point
 * streams from text, line streams from a reader or file, a completion callback on an async stage,
 * and a one-shot location request.
 */
package kotlin

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import java.io.BufferedReader
import java.io.IOException
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CompletionStage
import java.util.concurrent.Executor
import java.util.function.BiConsumer
import java.util.function.Consumer
import java.util.stream.IntStream
import java.util.stream.Stream

/** Static forwarders to newer platform APIs. */
object `UByte$$ExternalSyntheticBackport0` {
    @JvmStatic
    fun CharSequence.m(): IntStream {
        // The cast reaches Java's chars(), which yields UTF-16 code units, so a surrogate pair
        // gives two ints.
        return (this as java.lang.CharSequence).chars()
    }

    @JvmStatic
    fun BufferedReader.m(): Stream<String> {
        return this.lines()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun Path.m(charset: Charset): Stream<String> {
        // The stream keeps the file open until closed; opening failures surface as IOException.
        return Files.lines(this, charset)
    }

    @JvmStatic
    fun <T> CompletionStage<T>.m(action: BiConsumer<in T, in Throwable?>): CompletionStage<T> {
        return this.whenComplete(action)
    }

    @JvmStatic
    fun LocationManager.m(
        provider: String,
        cancellationSignal: CancellationSignal,
        executor: Executor,
        listener: Consumer<Location>,
    ) {
        this.getCurrentLocation(provider, cancellationSignal, executor, listener)
    }

    @JvmStatic
    fun CharSequence.`m$1`(): IntStream {
        // codePoints() merges a surrogate pair into one int, so one emoji yields one value, not
        // two.
        return (this as java.lang.CharSequence).codePoints()
    }
}
