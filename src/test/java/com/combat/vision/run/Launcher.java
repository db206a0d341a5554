package com.combat.vision.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way a device would, under Robolectric (the host here): the Application from the
 * manifest, then the launcher activity. Prints the texts the screen shows and writes a screenshot.
 * usage: Launcher [screenshot.png]
 */
public class Launcher {
    /** android:name of the manifest's application. */
    static final String APPLICATION = "app.App";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("launch.screenshot", args[0]);
        try {
            Class.forName(APPLICATION);
        } catch (ClassNotFoundException e) {
            System.out.println("The application class " + APPLICATION + " is not built yet (see README, left-out files).");
            return;
        }
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.out.println("FAILED: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
