package com.combat.vision.run;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.combat.vision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/** The host's part of a start: run by {@link Launcher}, not by the test suite. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        try {
            // The stand-in server (stubs/test/standin) and the app's server setting pointing at it.
            Class.forName("app.StandInSupport").getMethod("startForLaunch").invoke(null);
        } catch (ClassNotFoundException e) {
            System.out.println("The stand-in server is not started: its helper is not built yet.");
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = intent.getComponent().getClassName();
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " is not built yet (see README, left-out files).");
            return;
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        String login = System.getProperty("launch.login", "");
        if (login.contains(":")) {
            // -Dlaunch.login=user:password: typed into the real fields, the real button clicked.
            printScreen(activity);
            ((TextView) activity.findViewById(R.id.edtLogin)).setText(login.substring(0, login.indexOf(':')));
            ((TextView) activity.findViewById(R.id.activity_auth_password_edit_text)).setText(login.substring(login.indexOf(':') + 1));
            activity.findViewById(R.id.btnlogin).performClick();
            Method finish = Class.forName("app.StandInSupport").getMethod("finishRequests");
            finish.invoke(null);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                System.out.println("The login screen stays (its message is shown).");
            } else {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                finish.invoke(null);
            }
        }
        View root = printScreen(activity);
        File out = new File(System.getProperty("launch.screenshot", "target/launch.png"));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static View printScreen(Activity activity) {
        ShadowLooper.idleMainLooper();
        System.out.println("Screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        return root;
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("  [" + v.getClass().getSimpleName() + "] " + t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
