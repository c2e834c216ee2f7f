/*
 * Checks the adapter's single selection: choosing a row of view type 1 drops the previous choice,
 * and clearSelection empties it. An adapter of type 2 ignores selection altogether. The state
 * helper reads both sides: the selected flag on each bound row and its first child, and the
 * positions held in selectedItems.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class StkBaseAdapterTest {

    // Which rows show selected, and the selected positions kept.
    static String state(RecyclerView list, StkBaseAdapter<?> adapter) {
        // Runs queued main-looper work so rows rebound after a selection change show their new
        // flags.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // the row and its text both carry the flag
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // "x" means row and text are both selected, "?" only the row, and "-" neither.
            s.append(row.isSelected() ? (row.getChildAt(0).isSelected() ? "x" : "?") : "-");
        }
        s.append(' ');
        // The keys of selectedItems are appended in order; they are positions, so "2" means the
        // third row.
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            s.append(adapter.selectedItems.keyAt(i));
        }
        return s.toString();
    }

    @Test
    public void singleSelectionOfType1RowsAndClearing() {
        StkTagResBean[] beans = new StkTagResBean[3];
        for (int i = 0; i < 3; i++) {
            beans[i] = new StkTagResBean();
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // View type 1 is the type whose rows take part in selection.
        StkBaseAdapter<StkTagResBean> tags = new StkBaseAdapter<>(1, R.layout.item_game_tag);
        tags.setList(Arrays.asList(beans));
        list.setAdapter(tags);
        // Nothing is selected on first bind: every row shows "-" and no position is kept.
        assertEquals("--- ", state(list, tags));
        tags.selectItem(0);
        assertEquals("x-- 0", state(list, tags));
        tags.selectItem(2);
        // Selecting 2 clears 0, so at most one position is kept.
        assertEquals("--x 2", state(list, tags));
        tags.clearSelection();
        assertEquals("--- ", state(list, tags));

        // rows of another view type are never selected
        StkBaseAdapter<StkTagResBean> games = new StkBaseAdapter<>(2, R.layout.item_game_tag);
        games.setList(Arrays.asList(beans));
        list.setAdapter(games);
        // The same call on a type 2 adapter marks no row and keeps no position.
        games.selectItem(1);
        assertEquals("--- ", state(list, games));
    }
}
