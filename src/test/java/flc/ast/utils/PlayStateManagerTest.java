/*
 * Checks PlayStateManager's play session, using the main looper's clock as time, so each idleFor
 * second ticks the session timer. Both singletons are reset first, and switching beans is traced
 * through the timer text and the records AccelerateRecordUtil saves.
 */
package flc.ast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bean.AccelerateRecord;
import stark.common.bean.StkResBean;

// The shared session: the same bean keeps it; another bean or null saves the previous one.
@RunWith(RobolectricTestRunner.class)
public class PlayStateManagerTest {

    /**
     * thumbUrl is derived from hashid, so the saved record's thumbnail traces back to its bean.
     */
    private static StkResBean bean(String hashid, String name) {
        StkResBean bean = new StkResBean();
        bean.hashid = hashid;
        bean.name = name;
        bean.thumbUrl = "thumb/" + hashid + ".png";
        return bean;
    }

    private static void seconds(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    @Test
    public void sameBeanKeepsTheSessionAnotherOrNullSavesIt() {
        // Both singletons are cleared so the session and the saved list start empty whatever ran
        // before.
        PlayStateManager.instance = null;
        AccelerateRecordUtil.instance = null;
        PlayStateManager manager = PlayStateManager.getInstance();
        manager.setCurrentBean(bean("aT1mRq5Vx3e", "Turbo Lane"));
        seconds(2);
        // an equal bean (as read back from an Intent) keeps the running session and its one timer
        manager.setCurrentBean(bean("aT1mRq5Vx3e", "Turbo Lane"));
        // 2 + 2 seconds reads "00:04": the timer neither restarted on the equal bean nor ticked
        // twice.
        seconds(2);
        assertEquals("00:04", manager.timeLiveData.getValue());
        assertTrue(AccelerateRecordUtil.getInstance().getCollectList().isEmpty());

        manager.setCurrentBean(bean("dM6sFa4Nw8h", "Block Garden"));
        // A different bean saves the old session and restarts the timer at "00:00".
        assertEquals("00:00", manager.timeLiveData.getValue());
        seconds(1);
        manager.setCurrentBean(null);
        // With no bean, two more seconds leave the timer at "00:00", so no timer runs.
        seconds(2);
        assertNull(manager.liveData.getValue());
        assertEquals("00:00", manager.timeLiveData.getValue());
        List<AccelerateRecord> records = AccelerateRecordUtil.getInstance().getCollectList();
        // Records are listed in the order they were saved: Turbo Lane at 4 s, then Block Garden at
        // 1 s.
        assertEquals(2, records.size());
        assertEquals("Turbo Lane", records.get(0).name);
        assertEquals("thumb/aT1mRq5Vx3e.png", records.get(0).thumbUrl);
        assertEquals("00:04", records.get(0).duration);
        assertEquals("Block Garden", records.get(1).name);
        assertEquals("00:01", records.get(1).duration);
    }
}
