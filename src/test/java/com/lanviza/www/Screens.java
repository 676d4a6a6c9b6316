/*
 * start and create record every activity controller in one static list. closeAll, which
 * AppTestRunner calls after each test, walks that list backwards to tear the screens down.
 * Robolectric's main looper runs only when told to, so click, await and awaitNextStarted each idle
 * it. await also advances the clock in 50 ms steps and sleeps briefly, so replies from background
 * threads can land. dump renders the visible screen as text for assertions that search it.
 */
package com.lanviza.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives screens the way a user meets them: starts an activity from an intent, lets the main
 * thread run while the app's requests come back from the backend stand-in, and reads the screen.
 */
public final class Screens {
    /**
     * Real-time limit for one await; past it the test fails, naming what it waited for.
     */
    private static final long TIMEOUT_MILLIS = 15000;

    private Screens() {
    }

    /**
     * Static, so it outlives a test unless closeAll clears it.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; otherwise getComponent returns null and this
        // throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        // setup takes the screen through create, start, resume and becoming visible, so the
        // returned activity is already shown.
        return controller.setup().get();
    }

    /** Creates a screen without letting the main thread run, as a user meets it before its requests come back. */
    public static <T extends Activity> ActivityController<T> create(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        STARTED.add(controller);
        return controller.create();
    }

    /**
     * Closes the screens a test started, as the end of the app's process would: their pending
     * requests, bound to the screens' lifecycles, stop and reach no later test.
     */
    public static void closeAll() {
        // Newest first, so a screen opened from another one is closed before the one beneath it.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the test already finished or destroyed
            }
        }
        STARTED.clear();
    }

    /** Taps a view of the screen and lets the main thread run (a tap is ignored until then). */
    public static void click(Activity activity, int id) {
        // findViewById returns null for an id that is not on this screen, and the call then throws
        // NullPointerException.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        // Measured in real time: the simulated-time steps inside the loop do not use up the
        // deadline.
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            // Idling before each check lets work that is already posted, such as delivered
            // responses, reach the screen first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Advancing the simulated clock fires delayed posts. The real sleep gives background
            // network threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next activity the app starts, waited for. */
    public static Intent awaitNextStarted() {
        Intent[] next = new Intent[1];
        // The one-slot array holds what the lambda assigns, since a lambda cannot assign a local.
        // getNextStartedActivity also removes the intent it returns, so each one is handed out
        // once.
        await("an activity to start", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts and widgets the screen shows, one a line, indented by depth. */
    public static String dump(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        dump(activity.getWindow().getDecorView(), 1, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        // Returning here skips the whole subtree of an invisible view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Names only ids whose top byte is 0x7f, the app's resource package. Other ids, such as
        // framework or generated ones, print without a name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // A view gets a line when it shows non-empty text or has a named id. Its children are
        // visited either way.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 || !id.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName()).append(id);
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
