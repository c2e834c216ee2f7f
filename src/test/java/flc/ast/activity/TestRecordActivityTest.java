/*
 * Adds three speed-test records out of time order and opens the test records screen. Each row is
 * read as its date header (or "-" when hidden) followed by speed, ping and host. Rows run newest
 * first, and only the first row of each day shows a header. The title's end action empties both
 * the list and the store.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bean.TestRecord;
import flc.ast.R;
import flc.ast.utils.TestRecordUtil;

@RunWith(RobolectricTestRunner.class)
public class TestRecordActivityTest {

    /**
     * Sets the record at the given day and hour of the month in the code, in the default time
     * zone. Host and ping are fixed, so only speed and time tell rows apart.
     */
    private static TestRecord record(int day, int hour, String speed) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MARCH, day, hour, 0, 0);
        TestRecord record = new TestRecord();
        record.time = calendar.getTimeInMillis();
        record.host = "3.50MB/s";
        record.ping = "42.0ms";
        record.speed = speed;
        return record;
    }

    @Test
    public void listsNewestFirstWithOneDateHeaderPerDayAndClears() {
        // saved out of order: two on the 4th, one on the 5th
        TestRecordUtil.getInstance().add(record(4, 9, "1.00MB/s"));
        TestRecordUtil.getInstance().add(record(5, 8, "3.00MB/s"));
        TestRecordUtil.getInstance().add(record(4, 18, "2.00MB/s"));
        TestRecordActivity screen = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        // Idling lets the list bind and lay out before its children are read.
        shadowOf(Looper.getMainLooper()).idle();

        // each row: header (visible?) date | speed ping host
        List<String> rows = new ArrayList<>();
        ViewGroup list = screen.mDataBinding.rvTestRecord;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // The header is the row's ll_group view; the values group is the row's second child,
            // holding speed, ping and host in that order.
            View header = row.findViewById(R.id.ll_group);
            ViewGroup values = (ViewGroup) row.getChildAt(1);
            rows.add((header.getVisibility() == View.VISIBLE ? ((TextView) ((ViewGroup) header).getChildAt(0)).getText() : "-")
                + " " + ((TextView) values.getChildAt(0)).getText() + " " + ((TextView) values.getChildAt(1)).getText()
                + " " + ((TextView) values.getChildAt(2)).getText());
        }
        // Newest first: day 5 at 8:00, day 4 at 18:00, then day 4 at 9:00. The last row shares its
        // day with the row above, so its header is hidden and reads "-".
        assertEquals(List.of("2024.03.05 3.00MB/s 42.0ms 3.50MB/s", "2024.03.04 2.00MB/s 42.0ms 3.50MB/s",
            "- 1.00MB/s 42.0ms 3.50MB/s"), rows);

        // Clears storage and list together; the idle lets the emptied list rebind so no child
        // views remain.
        screen.mTitle.getEnd().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertTrue(TestRecordUtil.getInstance().getCollectList().isEmpty());
    }
}
