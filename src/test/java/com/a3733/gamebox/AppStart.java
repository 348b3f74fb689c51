/*
 * Walks through the app screen by screen. launch starts an activity, settles it and reports it,
 * and run then follows whatever activity each screen starts, up to eight hops. settle drives the
 * main looper against a wall-clock deadline, answering AlertDialogs and skipping the welcome
 * pages, and returns early once a start is pending so run can take it with getNextStartedActivity.
 * report prints the shown texts through texts and idName and draws the decor view into a numbered
 * PNG.
 */
package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.GameBoxServer;

/**
 * The start command (README): runs the app from its launcher with Robolectric as the host and the
 * stand-in server behind the JVM proxy. Follows each screen the app opens (accepting the agreement,
 * skipping the welcome pages as a user would), prints each screen's visible texts by view id and
 * writes a PNG of it under target/screens. -Dtab=N then switches MainActivity to tab N.
 * Not part of the test run (surefire excludes it); `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", application = GameBoxApplication.class)
public class AppStart {

    /**
     * Counts reported screens for the PNG names; it is pre-incremented, so the first file starts
     * with 01.
     */
    private int shot;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port; the proxy properties send the app's plain HTTP requests to
        // it.
        int port = GameBoxServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stopServer() {
        GameBoxServer.stop();
    }

    @Test
    public void run() throws Exception {
        Activity current = launch(launcherIntent());
        // Each screen gets 6 s to start the next one; the walk ends at the first screen that
        // starts nothing, or after eight hops.
        for (int step = 0; step < 8; step++) {
            settle(current, 6000);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                break;
            }
            current = launch(next);
        }
        String tab = System.getProperty("tab");
        if (tab != null && !tab.isEmpty()) {
            // Tab buttons are looked up by resource name, so -Dtab=2 clicks the view with id
            // rbTab2.
            int id = current.getResources().getIdentifier("rbTab" + tab, "id", current.getPackageName());
            View button = current.findViewById(id);
            System.out.println("== switch to tab " + tab);
            button.performClick();
            settle(current, 4000);
            report(current);
            // A screen started by the tab is launched and reported, but not followed further.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                launch(next);
            }
        }
    }

    private Intent launcherIntent() {
        // Restricting the intent to the app's own package makes resolveActivity return its
        // launcher activity; the explicit class name lets launch load it.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.ActivityInfo info = pm.resolveActivity(main, 0).activityInfo;
        return main.setClassName(info.packageName, info.name);
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws Exception {
        // The class comes from the intent's component, so only explicit intents can be followed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // For the first 1.5 s, dialogs are not answered and welcome pages are not skipped, so the
        // report shows the screen as it first appears.
        settle(activity, 1500, false);
        report(activity);
        return activity;
    }

    /** Lets the main looper and the network threads run for a while, answering dialogs as a user. */
    private void settle(Activity activity, long millis) throws InterruptedException {
        settle(activity, millis, true);
    }

    private void settle(Activity activity, long millis, boolean answer) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Each round moves the looper 50 ms for 10 ms of sleep, so looper time runs ahead of the
        // wall clock.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!answer) {
                continue;
            }
            // Only a showing AlertDialog with a positive button is answered, after its texts are
            // printed; that is how the agreement gets accepted.
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                System.out.println("  [dialog] " + texts(dialog.getWindow().getDecorView(), new StringBuilder()));
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // Stops once this screen has queued a start, leaving it for the caller to take.
            if (shadowOf(activity).peekNextStartedActivity() != null) {
                return;
            }
            View skip = activity.findViewById(activity.getResources().getIdentifier("tvSkip", "id",
                    activity.getPackageName()));
            // The skip view is clicked only on WelcomeActivity, every round until that screen
            // starts the next one.
            if (activity instanceof com.a3733.gamebox.ui.WelcomeActivity && skip != null) {
                skip.performClick();
            }
        }
    }

    private void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(texts(root, new StringBuilder()));
        File dir = new File("target/screens");
        dir.mkdirs();
        // A screen not yet laid out has zero size, which Bitmap.createBitmap rejects, so it is
        // printed but gets no PNG.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, the third report, of MainActivity, writes 03-MainActivity.png.
            File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  png: " + png.getPath());
        }
    }

    /**
     * Walks the tree depth first. isShown is false for a hidden view or one under a hidden parent,
     * so whole hidden branches are skipped. Each non-empty TextView, buttons and edit fields
     * included, adds one line of id and text.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "-" : idName(view);
            out.append("  ").append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static String idName(View view) {
        try {
            // Views given ids in code have no resource entry and make this throw, so the number is
            // printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
