/*
 * main runs this class's single test through JUnitCore, and that runner is what gives the test its
 * Robolectric environment. Calling start directly would leave it with no Android runtime.
 */
package es.garlelor.postalcodes;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android's launcher would, lets it load, and prints what the
 * screen shows: the caption, then each row's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Each failure's stack trace goes to standard error, and the exit status is 0 only if the test
     * passed.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(Launcher.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        System.out.println(Screens.caption(activity));
        for (String row : Screens.rows(activity)) System.out.println("  " + row);
    }
}
