/*
 * Saves three records out of time order and opens the records screen. The rows come out ordered by
 * recordTime, newest first, and the newest row's duration line is checked. The title's end action
 * empties both the list and the stored records.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bean.AccelerateRecord;
import flc.ast.R;
import flc.ast.utils.AccelerateRecordUtil;

// The saved acceleration records, newest first; the end action clears screen and storage.
@RunWith(RobolectricTestRunner.class)
public class AccelerateRecordActivityTest {

    /**
     * Adds through the same singleton store the screen reads its list from.
     */
    private static void save(String name, long time, String duration) {
        AccelerateRecord record = new AccelerateRecord();
        record.name = name;
        record.recordTime = time;
        record.duration = duration;
        AccelerateRecordUtil.getInstance().add(record);
    }

    @Test
    public void listsNewestFirstAndEndClearsAll() {
        // The store is a static singleton; clearing it keeps other tests' records out of the
        // count.
        AccelerateRecordUtil.instance = null;
        save("Turbo Lane", 1_700_000_000_000L, "00:05");
        // The times order the records as Block Garden (…200…), Iron Frontier (…100…), Turbo Lane
        // (…000…) when newest comes first.
        save("Block Garden", 1_700_200_000_000L, "01:10");
        save("Iron Frontier", 1_700_100_000_000L, "00:42");
        ActivityController<AccelerateRecordActivity> controller = Robolectric.buildActivity(AccelerateRecordActivity.class).setup();
        AccelerateRecordActivity screen = controller.get();
        // Idling lets the list bind and lay out its rows before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.mDataBinding.rvRecord;
        assertEquals(3, list.getAdapter().getItemCount());
        String[] names = {"Block Garden", "Iron Frontier", "Turbo Lane"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.tvRecordName)).getText().toString());
        }
        // The duration line is the app string of that id formatted with the newest record's
        // duration.
        assertEquals(screen.getString(0x7f100070, "01:10"),
            ((TextView) list.getChildAt(0).findViewById(R.id.tvRecordDuration)).getText().toString());

        // The end action clears storage and adapter together; the idle lets the emptied list
        // rebind.
        screen.mTitle.getEnd().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AccelerateRecordUtil.getInstance().getCollectList().isEmpty());
        controller.destroy();
    }
}
