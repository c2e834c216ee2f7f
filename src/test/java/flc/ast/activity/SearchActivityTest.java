/*
 * Searches the local server's games from SearchActivity. The padded upper-case keyword " LAN "
 * matches both "Turbo Lane" and "Maze Lantern". A keyword of only a space leaves the earlier
 * results in place. Tapping a result opens the accelerate screen with that game.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.R;
import server.ContentServer;
import stark.common.bean.StkResBean;

import static flc.ast.fragment.GameLibraryFragmentTest.await;
import static flc.ast.fragment.GameLibraryFragmentTest.rows;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() throws Exception {
        // Results come from the local content server on the configured port.
        ContentServer.start(URI.create(System.getProperty("content.api.base")).getPort());
    }

    @Test
    public void keywordFindsMatchingGamesEmptyKeywordRequestsNothing() throws Exception {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        EditText keyword = search.findViewById(R.id.etSearch);
        RecyclerView results = search.findViewById(R.id.rvSearch);
        keyword.setText(" LAN ");
        search.findViewById(R.id.tvSearch).performClick();
        // await polls until the condition holds; rows renders each visible row as one text line.
        // Both helpers come from the game library test.
        await(() -> results.getChildCount() > 0);
        assertEquals(Arrays.asList("Turbo Lane | Racing · Cars | 1.0 1.0 1.0 1.0 0.5",
                "Maze Lantern | Puzzle · Maze | 1.0 0.5 0.0 0.0 0.0"), rows(results));

        // an empty keyword sends no request: the unfiltered answer (nine games) never comes
        keyword.setText(" ");
        search.findViewById(R.id.tvSearch).performClick();
        // 25 rounds of idle plus 20 ms of sleep, about half a second, for any answer to arrive.
        // The count is still 2 afterwards, so no new result list replaced the old one.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, results.getAdapter().getItemCount());

        // The second row is Maze Lantern, and its game travels in the started intent.
        results.getChildAt(1).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Maze Lantern", ((StkResBean) intent.getSerializableExtra("data")).getName());
        controller.destroy();
    }
}
