/*
 * One plain JUnit test calls each overload of UByte$$ExternalSyntheticBackport0. It passes in a
 * string, a reader, a temporary file, a finished future and a stub LocationManager. It then checks
 * what comes back or what reaches the stub.
 */
package net.talnolix.my4d;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;
import android.location.ILocationManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import kotlin.UByte$$ExternalSyntheticBackport0;

/**
 * The Kotlin forwarders. Robolectric leaves the kotlin package to the plain class loader, so this
 * runs outside it, on the Android classes of android-all.
 */
public class KotlinForwardersTest {

    @Test
    public void forwardToThePlatformCalls() throws Exception {
        String clef = "a\uD834\uDD1E";
        // The same string gives 3 from m and 2 from m$1, so the test fails if the two are swapped.
        assertEquals(3, UByte$$ExternalSyntheticBackport0.m(clef).count());
        assertEquals(2, UByte$$ExternalSyntheticBackport0.m$1(clef).count());
        // Two lines go in and two strings come out, without their line endings.
        assertEquals(List.of("1234", "5678"), UByte$$ExternalSyntheticBackport0.m(new BufferedReader(new StringReader("1234\n5678")))
                .collect(Collectors.toList()));

        Path file = Files.createTempFile("draws", ".txt");
        // The trailing newline ends the second line and adds no third, so the count is 2.
        Files.write(file, "MG4D_P1\nMG4D_P2\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(2, UByte$$ExternalSyntheticBackport0.m(file, StandardCharsets.UTF_8).count());

        AtomicReference<String> done = new AtomicReference<>();
        // The future is already complete, so done is read straight after the call with no waiting.
        UByte$$ExternalSyntheticBackport0.m(CompletableFuture.completedFuture("ok"), (value, error) -> done.set(value));
        assertEquals("ok", done.get());

        AtomicReference<String> asked = new AtomicReference<>();
        // The stub records the provider it is asked for and answers with a null location on the
        // given executor.
        LocationManager locationManager = new LocationManager(new ContextWrapper(null), new ILocationManager.Default()) {
            @Override
            public void getCurrentLocation(String provider, CancellationSignal signal, Executor executor, Consumer<Location> listener) {
                asked.set(provider);
                executor.execute(() -> listener.accept(null));
            }
        };
        AtomicReference<Boolean> delivered = new AtomicReference<>(false);
        // Runnable::run runs the listener on the calling thread, so delivered is already set when
        // the assertions run.
        UByte$$ExternalSyntheticBackport0.m(locationManager, LocationManager.GPS_PROVIDER, new CancellationSignal(), Runnable::run, location -> delivered.set(true));
        assertEquals(LocationManager.GPS_PROVIDER, asked.get());
        assertEquals(true, delivered.get());
    }
}
