/*
 * Reads the merged manifest's path from test_config.properties and pulls the Application and
 * launcher Activity names out of it with regular expressions. It exits with code 2 if either class
 * cannot be loaded. It then starts ShopBackend, publishes its base URL in the cyhshop.backend
 * system property, and runs AppLauncherNative through JUnitCore when the native runtime is found,
 * else AppLauncher. Afterwards it prints what the backend answered and every failure trace, stops
 * the backend, and exits with 0 on success or 1 otherwise.
 */
package com.bravinex.cyhshop.start;

import com.bravinex.stubs.backend.ShopBackend;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start (see the README): runs the shop backend stand-in on loopback, points the app at it, then
 * creates the app under Robolectric from its manifest (the Application, then the launcher Activity),
 * prints what is shown and, where Robolectric's native graphics load, saves a PNG of it.
 */
public final class AppStart {
    private AppStart() {}

    public static void main(String[] args) throws Exception {
        Properties config = new Properties();
        try (InputStream in = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        String manifest = Files.readString(Path.of(config.getProperty("android_merged_manifest")));
        String application = first(manifest, "<application[^>]*android:name=\"([^\"]+)\"");
        // The launcher is the first activity whose intent-filter opens with the MAIN action. The
        // pattern allows only whitespace between the activity tag, the filter tag and that action.
        String launcher = first(manifest,
                "<activity[^>]*android:name=\"([^\"]+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"");
        for (String name : new String[] {application, launcher}) {
            try {
                // Passing false only checks that the class can be loaded, without running its
                // static initializers.
                Class.forName(name, false, AppStart.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("Cannot start: " + name + " (named by the manifest) is not in the build yet;"
                        + " see build-excluded.txt.");
                System.exit(2);
            }
        }
        // Integer.getInteger gives 0 when app.backendPort is unset or is not a number.
        ShopBackend backend = ShopBackend.start(Integer.getInteger("app.backendPort", 0));
        // The property is set before JUnitCore runs, so the run in this same JVM can read it.
        System.setProperty("cyhshop.backend", backend.baseUrl());
        System.out.println("backend stand-in: " + backend.baseUrl());
        Class<?> runner = AppLauncherNative.available() ? AppLauncherNative.class : AppLauncher.class;
        Result result = new JUnitCore().run(runner);
        System.out.println("backend stand-in answered: " + backend.servedNames());
        backend.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static String first(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        // A pattern that does not match ends the start with an exception naming that pattern.
        // Group 1 is the captured class name.
        if (!m.find()) throw new IllegalStateException("not in the manifest: " + regex);
        return m.group(1);
    }
}
