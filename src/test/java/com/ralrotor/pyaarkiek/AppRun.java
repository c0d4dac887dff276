/*
 * Runs the whole app under Robolectric and follows it from screen to screen. start opens every
 * activity that gets started until seven seconds pass with no new one, prints the config server's
 * log, and then sends the last screen to the background and back so the app-open path runs. open
 * builds an activity from an intent and prints its visible texts, which collect gathers by walking
 * the view tree.
 */
package com.ralrotor.pyaarkiek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would: the config server's replacement over the shipped data file,
 * the startup provider, then Main, the launcher; each activity it reaches is opened in turn and
 * printed with the texts it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void start() throws Exception {
        // Sends Robolectric's log to standard output, so ad and network lines appear among the APP
        // lines.
        ShadowLog.stream = System.out;
        // The try closes the server process and deletes its data file however the run ends.
        try (ConfigServerProcess server = new ConfigServerProcess(Files.readString(Paths.get("stubs/configserver/rows.json")))) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.ralrotor.pyaarkiek.androidx-startup");
            ActivityController<? extends Activity> top = open(new Intent(RuntimeEnvironment.getApplication(), Main.class));
            long quietSince = System.currentTimeMillis();
            // The loop ends only after seven quiet seconds; each new screen resets the timer, and
            // the 20 ms sleep gives network answers time to arrive between idles.
            while (System.currentTimeMillis() - quietSince < 7000) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // As on a device, the old screen is paused before the next one opens and
                    // stopped after it; it is destroyed only if it has finished itself.
                    ActivityController<? extends Activity> previous = top.pause();
                    top = open(next);
                    previous.stop();
                    if (previous.get().isFinishing()) {
                        previous.destroy();
                    }
                    quietSince = System.currentTimeMillis();
                }
                Thread.sleep(20);
            }
            server.log.forEach(line -> System.out.println("config server: " + line));
            System.out.println("APP to the background and back, over " + top.get().getClass().getSimpleName());
            top.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            top.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("APP opens " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        StringBuilder texts = new StringBuilder();
        collect(controller.get().getWindow().getDecorView(), texts);
        System.out.println("APP " + type.getSimpleName() + " shows:" + texts);
        return controller;
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view is skipped along with all its children, so only texts a user could see get
        // printed.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and each other text is appended in brackets, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
