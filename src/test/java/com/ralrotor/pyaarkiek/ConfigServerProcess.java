/*
 * Starts the config server script as a separate Java process and waits for its ready line. A
 * background thread then copies the server's output into log until close stops the process and
 * deletes the temporary data file. rows builds the JSON data for the server, and idleUntil lets a
 * test wait for answers that land on the main looper.
 */
package com.ralrotor.pyaarkiek;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Runs stubs/configserver/ConfigServer.java on 127.0.0.1:443 over a data file of its own. */
final class ConfigServerProcess implements AutoCloseable {
    final Path data;
    /**
     * A copy-on-write list, because the reader thread adds lines while the test thread reads them.
     */
    final List<String> log = new CopyOnWriteArrayList<>();
    private final Process process;

    ConfigServerProcess(String rowsJson) throws Exception {
        data = Files.createTempFile("rows", ".json");
        Files.writeString(data, rowsJson);
        // Runs the source file directly with the running JVM's own java launcher, passing the
        // port, the data file, a keystore path and its password, and merging stderr into the
        // output.
        process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/configserver/ConfigServer.java", "443", data.toString(), "target/adconfig/server.p12", "changeit")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first = out.readLine();
        if (first == null || !first.startsWith("ready")) {
            throw new IllegalStateException("config server did not start: " + first);
        }
        // A daemon thread, so a reader still blocked on output never keeps the JVM alive.
        Thread reader = new Thread(() -> out.lines().forEach(log::add));
        reader.setDaemon(true);
        reader.start();
    }

    /** A data file whose default row, and the app's row when given, hold these values. */
    static String rows(boolean withAppRow, String live, String fbInterstitial) {
        String row = "{\"appid\":\"app\",\"gbanner\":\"g-banner\",\"ginter\":\"g-inter\",\"gnative\":\"g-native\","
                + "\"gopen\":\"g-open\",\"fbbanner\":\"fb-banner\",\"fbinter\":\"" + fbInterstitial + "\","
                + "\"fbnative\":\"fb-native\",\"fullads\":\"1\",\"startapp\":\"sa\",\"gameison\":\"1\","
                + "\"qureca\":\"q\",\"gamezope\":\"gz\",\"live\":\"" + live + "\",\"adslink\":\"l\"}";
        // The app's row is keyed by its package name; when withAppRow is false, only the default
        // row exists.
        return "{\"default\":" + row + ",\"rows\":{" + (withAppRow ? "\"com.ralrotor.pyaarkiek\":" + row : "") + "}}";
    }

    /** Runs the main looper until the condition holds, as network answers land on it. */
    static void idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever was posted after the condition held or the deadline passed;
        // a timeout does not throw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void close() throws Exception {
        process.destroy();
        process.waitFor();
        Files.deleteIfExists(data);
    }
}
