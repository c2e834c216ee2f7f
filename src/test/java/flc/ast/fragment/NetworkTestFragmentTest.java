/*
 * Runs one full network test on HomeActivity's test screen, with the traffic counters and time
 * both driven by the test. ShadowTrafficStats totals grow each simulated second while idleFor
 * advances the main looper one second at a time. The test checks the speed shown for each sample,
 * the disabled and re-enabled controls, the dial animator, the final three texts, and the record
 * that TestRecordUtil saves.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowTrafficStats;

import bean.TestRecord;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.TestRecordActivity;
import flc.ast.databinding.FragmentNetworkTestBinding;
import flc.ast.utils.TestRecordUtil;

@RunWith(RobolectricTestRunner.class)
// the host's clocks: the app's System.currentTimeMillis and the spinning dial's frames follow the looper clock
@Config(instrumentedPackages = {"app.dispatch", "flc.ast.fragment"})
public class NetworkTestFragmentTest {

    @Before
    public void setUp() {
        // With the choreographer paused, animation frames run only as the looper clock is
        // advanced, so the dial stays in step with idleFor.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void testMeasuresTrafficShowsResultResetsAndSavesRecord() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // tvTest switches to the test fragment; idling lets that transaction finish so
        // findFragmentByTag can see it.
        home.findViewById(R.id.tvTest).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NetworkTestFragment fragment = (NetworkTestFragment) home.getSupportFragmentManager().findFragmentByTag("test");
        FragmentNetworkTestBinding b = fragment.mDataBinding;

        // Both totals start at 1000 bytes, so each sample measures only the bytes added after the
        // start.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        b.tvBtnA.performClick();
        // While a test runs, the start button, the mode row and the dial all stay disabled.
        assertFalse(b.tvBtnA.isEnabled() || b.llTestMode.isEnabled() || b.ivDial.isEnabled());
        assertEquals(home.getString(R.string.testing), b.tvBtnA.getText().toString());
        assertTrue(NetworkTestFragment.getAnimator(fragment).isRunning());
        // 2, 3, 4, 5 MiB more each second: a sample each second, then the loop stops at 5 s
        int rx = 1000;
        for (int s = 1; s <= 5; s++) {
            // At s=1 rx grows by 2 MiB, so the first second shows "2.00MB/s"; s=4 adds 5 MiB and
            // shows "5.00MB/s".
            rx += (s + 1) * 1048576;
            ShadowTrafficStats.setTotalRxBytes(rx);
            // Upload bytes grow 1 MiB per second. The ping text is checked only against its
            // pattern, since its value is not fixed.
            ShadowTrafficStats.setTotalTxBytes(1000 + s * 1048576);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The fifth second ends the run, so its 6 MiB never becomes a sample and the mid-run
            // checks skip it.
            if (s < 5) {
                assertEquals((s + 1) + ".00MB/s", b.speedText.getText().toString());
                assertTrue(b.pingText.getText().toString().matches("\\d+\\.0ms"));
                assertFalse(b.tvBtnA.isEnabled());
            }
        }
        // the upload phase runs on its own thread and posts back to the main looper
        for (int i = 0; i < 250 && !b.tvBtnA.isEnabled(); i++) {
            // Each pass sleeps first so the upload thread can post its result, then idles so the
            // main looper runs it; 250 passes cap the wait at about 5 s.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(b.tvBtnA.isEnabled() && b.llTestMode.isEnabled() && b.ivDial.isEnabled());
        assertEquals(home.getString(R.string.start_test), b.tvBtnA.getText().toString());
        assertFalse(NetworkTestFragment.getAnimator(fragment).isRunning());
        // the third text: the average of the four samples
        assertEquals("3.50MB/s", b.hostText.getText().toString());
        // The speed text keeps the last sample, 5 MiB in one second.
        assertEquals("5.00MB/s", b.speedText.getText().toString());
        String ping = b.pingText.getText().toString();
        assertTrue(ping.matches("\\d+\\.0ms"));

        List<TestRecord> saved = TestRecordUtil.getInstance().getCollectList();
        // Exactly one record is saved for the one run, holding the same three texts the screen
        // shows.
        assertEquals(1, saved.size());
        TestRecord record = saved.get(0);
        assertEquals("3.50MB/s", record.host);
        assertEquals(ping, record.ping);
        assertEquals("5.00MB/s", record.speed);
        // stamped at the reset, by the clock the app reads
        assertEquals(ShadowSystem.currentTimeMillis(), record.time);

        // The record icon opens TestRecordActivity.
        b.ivTestRecord.performClick();
        assertEquals(TestRecordActivity.class.getName(),
            shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }
}
