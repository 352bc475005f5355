package b.a.k;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's activity base class (AppCompatActivity, as this code knows
 * it), on the platform Activity: j() gives the action bar, d() the fragment manager.
 */
public class l extends Activity {

    public ActionBarHandle j() {
        return new ActionBarHandle(getActionBar());
    }

    public FragmentFinder d() {
        return new FragmentFinder(getFragmentManager());
    }

    public static class ActionBarHandle {
        private final ActionBar bar;

        ActionBarHandle(ActionBar bar) {
            this.bar = bar;
        }

        /** Hides the action bar, when the theme has one. */
        public void d() {
            if (bar != null) bar.hide();
        }
    }

    public static class FragmentFinder {
        private final FragmentManager manager;

        FragmentFinder(FragmentManager manager) {
            this.manager = manager;
        }

        /** The fragment with that id, such as one a layout placed. */
        public Fragment a(int id) {
            return manager.findFragmentById(id);
        }
    }
}
