/*
 * Drives the game library screen of HomeActivity against a local content server. It waits for the
 * tag and game lists to load, then reads each visible row back as one line of text. It then
 * switches tags, opens a game, and opens the search screen. setUp starts the server and clears the
 * PlayStateManager singleton, so no play session carries over from another test. await and rows
 * are public static and can be called from other tests.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.HomeActivity;
import flc.ast.activity.AccelerateActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.utils.PlayStateManager;
import flc.ast.view.RatingView;
import server.ContentServer;
import stark.common.bean.StkResBean;
import widget.StarView;

@RunWith(RobolectricTestRunner.class)
public class GameLibraryFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The port is taken from the content.api.base property so the server listens where the
        // app's base URL points; without the property URI.create gets null and setUp fails.
        ContentServer.start(URI.create(System.getProperty("content.api.base")).getPort());
        PlayStateManager.instance = null;
    }

    // Runs posted work until done holds (answers come from the server's thread), at most 5 s.
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms set the five-second cap. Each round idles the main looper so
        // callbacks that the server's thread posted get delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // After a timeout the final check fails the test instead of letting it go on with a partly
        // loaded list.
        assertTrue(done.getAsBoolean());
    }

    // The texts the rows show: a tag row's name, a game row's name, tags and star fills.
    public static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row whose first child is a TextView is a tag row, marked "*" when selected. Any
            // other row is a game card: thumbnail at 0, name at 1, tags at 2, RatingView at 3.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView) {
                texts.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText() + (row.isSelected() ? "*" : ""));
                continue;
            }
            ViewGroup game = (ViewGroup) ((ViewGroup) row).getChildAt(0);
            RatingView rating = (RatingView) game.getChildAt(3);
            StringBuilder stars = new StringBuilder();
            for (int s = 0; s < rating.getChildCount(); s++) {
                // Each StarView adds its fill, e.g. " 1.0 1.0 1.0 1.0 0.5" for four and a half
                // stars.
                stars.append(' ').append(((StarView) rating.getChildAt(s)).fill);
            }
            // The game line reads "name | tags | fills".
            texts.add(((TextView) game.getChildAt(1)).getText() + " | " + ((TextView) game.getChildAt(2)).getText() + " |" + stars);
        }
        return texts;
    }

    @Test
    public void showsTagsAndGamesSwitchesTagsAndOpensAGame() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        GameLibraryFragment fragment = (GameLibraryFragment) home.getSupportFragmentManager().findFragmentByTag("games");
        RecyclerView tags = fragment.mDataBinding.rvTag;
        RecyclerView games = fragment.mDataBinding.rvGame;
        // The lists fill asynchronously, so the checks wait for three game rows; the first tag,
        // Racing, starts selected.
        await(() -> games.getChildCount() == 3);
        assertEquals(Arrays.asList("Racing*", "Puzzle", "Strategy"), rows(tags));
        assertEquals(Arrays.asList("Turbo Lane | Racing · Cars | 1.0 1.0 1.0 1.0 0.5",
                "Dust Circuit | Racing · Rally | 1.0 1.0 1.0 0.5 0.0",
                "Kart Meadow | Racing · Kart | 1.0 0.5 0.0 0.0 0.0"), rows(games));
        // the served cover replaces the placeholder, cropped to the thumbnail's size
        ImageView thumb = (ImageView) ((ViewGroup) ((ViewGroup) games.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // The cover arrives later than the row; once the bitmap's height equals the ImageView's,
        // it has been sized to the thumbnail.
        await(() -> ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight() == thumb.getHeight());

        // Clicking the third tag reloads the games asynchronously, so the test waits until the
        // first row names a Strategy game.
        tags.getChildAt(2).performClick();
        await(() -> rows(games).get(0).startsWith("Iron Frontier"));
        assertEquals(Arrays.asList("Racing", "Puzzle", "Strategy*"), rows(tags));
        assertEquals(Arrays.asList("Iron Frontier | Strategy · War | 1.0 1.0 1.0 0.5 0.0",
                "Harbor Lords | Strategy · Trade | 1.0 1.0 1.0 0.0 0.0",
                "Sky Council | Strategy · City | 0.5 0.0 0.0 0.0 0.0"), rows(games));

        // Clicking the second game row starts AccelerateActivity with that row's StkResBean under
        // the "data" extra.
        games.getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AccelerateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Harbor Lords", ((StkResBean) intent.getSerializableExtra("data")).getName());
        fragment.mDataBinding.ivSearch.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Destroying the activity ends its lifecycle before the next test builds another.
        controller.destroy();
    }
}
