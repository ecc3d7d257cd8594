/*
 * Base for Robolectric screen tests. Before each test it starts the StandInServer once on the port
 * from api_base_url and stores uid 1001, and after the class it stops the server. Its helpers open
 * MainActivity, pick a fragment's list, pump the main looper until a condition holds and read back
 * the row texts.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.util.prefs.UserPrefs;

import ibuger.shuyangcom.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the server stand-in on the sample data, signed in as uid 1001.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Static so one server serves every test of a class; null means stopped, and signIn starts a
     * new one.
     */
    protected static StandInServer server;

    @Before
    public void signIn() throws IOException {
        if (server == null) {
            // Takes the port from the same base URL that ApiServiceFactory uses, so the server
            // listens where the app's requests go.
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
            server = new StandInServer(port, Paths.get("stubs/server/sample-data.json"));
        }
        // Set before every test because a test may switch users, as the no-messages test does with
        // 1002.
        UserPrefs.getInstance().setUid("1001");
    }

    @AfterClass
    public static void stopServer() {
        stopServerNow();
    }

    /**
     * Also called mid-test to make requests fail; nulling the field lets a later signIn start a
     * fresh server.
     */
    protected static void stopServerNow() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static MainActivity open() {
        // setup drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The fragment the start added at index: 0 members, 1 feeds, 2 praise, 3 system messages.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity, int index) {
        // Relies on getFragments returning fragments in the order they were added, so a fragment
        // added later gets a higher index.
        return (T) activity.getFragmentManager().getFragments().get(index);
    }

    protected static ListView list(Activity activity, int index) {
        // Assumes the fragment's root view is the ListView itself.
        return (ListView) fragment(activity, index).getView();
    }

    /**
     * Runs the main looper until done holds, for at most ten seconds.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of idling plus a 20 ms sleep cap the wait at about ten seconds; the sleep
        // lets replies on io threads arrive before the next idle runs their main-looper callbacks.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test when the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The shown texts of each row of the list, its header and footer included.
     */
    protected static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds a fresh view for each position, so rows off screen are read too; trim drops
            // the trailing space that texts adds.
            rows.add(texts(list.getAdapter().getView(i, null, list)).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        // Hidden views and edit fields contribute nothing, so an input's text or hint never shows
        // in a row.
        if (view.getVisibility() != View.VISIBLE || view instanceof EditText) {
            return "";
        } else if (view instanceof TextView) {
            // A space follows each text, so a row with two text views reads as "a b " before
            // trimming.
            return ((TextView) view).getText() + " ";
        } else if (!(view instanceof ViewGroup)) {
            return "";
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.append(texts(group.getChildAt(i)));
        }
        return texts.toString();
    }
}
