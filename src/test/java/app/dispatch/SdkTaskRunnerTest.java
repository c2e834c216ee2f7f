/*
 * Each test sets up a target's fields directly and calls TaskRunner.run() on the test thread. It
 * then checks what the run left behind. For cleanup that is the closed sockets, their order and
 * the time taken. For the countdown it is the button's text and enabled state after the main
 * looper advances. For the id counts it is the rows written through the content resolver and the
 * counters left afterwards.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import connection.ConnectionPool;
import connection.RealConnection;

import flc.ast.R;

import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import vms.IdStatistics;
import vmsdb.IdDatabase;

// The SDK cases of TaskRunner whose rules carry state (1 pool cleanup, 7 countdown, 23 id statistics).
@RunWith(RobolectricTestRunner.class)
public class SdkTaskRunnerTest {
    /**
     * Builds a connection whose socket adds itself to closed when closed, so the test can read the
     * eviction order. It is stamped idle since idleAtNanos and appended straight to the pool's
     * list, bypassing any acquire path.
     */
    private static RealConnection idleConnection(ConnectionPool pool, List<Socket> closed, long idleAtNanos) {
        RealConnection connection = new RealConnection(new Socket() {
            @Override
            public synchronized void close() throws IOException {
                closed.add(this);
                super.close();
            }
        });
        connection.idleAtNanos = idleAtNanos;
        pool.connections.add(connection);
        return connection;
    }

    @Test
    public void cleanupEvictsLongestIdleFirstThenWaitsForTheNextExpiry() {
        // Keep-alive 3 s, one idle allowed: the older goes at once, the newer (idle 2.6 s) after 0.4 s more.
        ConnectionPool pool = new ConnectionPool(1, 3_000_000_000L);
        List<Socket> closed = new ArrayList<>();
        long now = System.nanoTime();
        RealConnection newer = idleConnection(pool, closed, now - 2_600_000_000L);
        RealConnection older = idleConnection(pool, closed, now - 2_900_000_000L);
        // Set as the pool would set it before scheduling cleanup; the assertion below shows run()
        // clears it once nothing is left to clean.
        pool.cleanupRunning = true;
        // Case 1 runs the pool cleanup on this thread, so run() returns only after it has waited
        // for the newer connection to pass the keep-alive.
        new TaskRunner(pool, 1).run();
        long tookMillis = (System.nanoTime() - now) / 1_000_000L;
        // Older first: with two idle and one allowed, the longest idle is evicted at once even
        // though neither has reached 3 s.
        assertEquals(Arrays.asList(older.socket(), newer.socket()), closed);
        assertTrue(pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
        // The wait should be about 400 ms (3.0 s minus 2.6 s). The 350 ms floor leaves slack for
        // time spent before now was read, and the 2500 ms ceiling shows no full keep-alive was
        // waited.
        assertTrue("took " + tookMillis + " ms", tookMillis >= 350 && tookMillis < 2500);
    }

    @Test
    public void verifyCodeCountdownEndsWithTheButtonEnabled() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePhoneCodeFragment fragment = new BasePhoneCodeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before getCodeButton
        // reads the button.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView button = BasePhoneCodeFragment.getCodeButton(fragment);
        button.setEnabled(false);
        // Two seconds left: one tick shows 1 and keeps the button disabled, so the next tick
        // reaches zero.
        BasePhoneCodeFragment.setRemainSeconds(fragment, 2);
        TaskRunner tick = new TaskRunner(fragment, 7);
        tick.run();
        assertEquals(activity.getString(R.string.re_get_verify_code, "1"), button.getText().toString());
        assertFalse(button.isEnabled());
        // One second on the main looper runs the rescheduled tick. It reaches zero: the button is
        // enabled, the count in the text is empty, and the last check shows no further tick of
        // this runner is queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.re_get_verify_code, ""), button.getText().toString());
        assertFalse(BasePhoneCodeFragment.getCountdownHandler(fragment).hasCallbacks(tick));
    }

    @Test
    public void idCountsWithOnlyOaidErrorsAreWrittenAndZeroed() {
        Context context = RuntimeEnvironment.getApplication();
        // database is static, so it must be set before the runner makes the statistics object
        // write.
        IdStatistics.database = new IdDatabase(context);
        // Only the oaid error count is non-zero, so the first run has exactly one thing to write.
        IdStatistics.oaidErrorCount = 2;
        new TaskRunner(new IdStatistics(), 23).run();
        assertEquals(0, IdStatistics.oaidErrorCount);
        // all zero now: the second run writes nothing
        new TaskRunner(new IdStatistics(), 23).run();
        // One insert across both runs shows the second, all-zero run skipped the write.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", inserts.get(0).getUri().toString());
        ContentValues row = inserts.get(0).getBulkContentValues()[0];
        // The expected oaid column comes from the same formatter, fed the counts as they were
        // before the first run zeroed them.
        assertEquals(IdStatistics.formatCounts(null, 0, 0, 0, 2), row.getAsString("oaid"));
    }
}
