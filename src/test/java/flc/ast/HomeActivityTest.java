/*
 * Launches the home screen against the local content server and walks its main paths. Both
 * fragment pages are attached, with the game library shown and the network test hidden. The tab
 * click swaps which page shows and which tab is selected. The two entry views start the
 * introduction list and the acceleration records. The records screen's title back finishes it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AccelerateRecordActivity;
import flc.ast.activity.IntroduceListActivity;
import flc.ast.fragment.GameLibraryFragment;
import flc.ast.fragment.NetworkTestFragment;
import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsBothPagesAndOpensBothEntries() throws Exception {
        // Serves content on the port of the configured content.api.base, the address the app's
        // requests go to.
        ContentServer.start(URI.create(System.getProperty("content.api.base")).getPort());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment games = null;
        Fragment test = null;
        // Finds both pages by type among the attached fragments; if either were missing the
        // visibility assertion would throw.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameLibraryFragment) {
                games = fragment;
            } else if (fragment instanceof NetworkTestFragment) {
                test = fragment;
            }
        }
        assertTrue(games.isVisible() && test.isHidden() && home.findViewById(R.id.tvGames).isSelected());
        // the game library loads its tags from the content server
        for (int i = 0; i < 100 && GameLibraryFragment.getTagAdapter((GameLibraryFragment) games).getItemCount() == 0; i++) {
            // Tag loading is asynchronous: up to 100 polls of 50 ms, about five seconds. Each poll
            // runs queued main-looper work so the loaded tags can reach the adapter.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(GameLibraryFragment.getTagAdapter((GameLibraryFragment) games).getItemCount() > 0);

        home.findViewById(R.id.tvTest).performClick();
        // The click's fragment transaction is posted to the main looper; idling runs it before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(test.isVisible() && games.isHidden());
        assertTrue(home.findViewById(R.id.tvTest).isSelected() && !home.findViewById(R.id.tvGames).isSelected());

        home.findViewById(R.id.tvIntroduce).performClick();
        assertEquals(IntroduceListActivity.class.getName(),
            shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvRecords).performClick();
        // The captured intent is reused below to build the records screen as the home screen would
        // start it.
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(AccelerateRecordActivity.class.getName(), records.getComponent().getClassName());

        // the opened screen's title back finishes it
        AccelerateRecordActivity screen = Robolectric.buildActivity(AccelerateRecordActivity.class, records).setup().get();
        // The title's back view finishes the screen rather than navigating inside it.
        screen.mTitle.getBack().performClick();
        assertTrue(screen.isFinishing());
    }
}
