/*
 * Plays one game from the library through the accelerate screen across four starts. The game is
 * the first one loaded from the content server, opened with the intent goTo produces. Each start
 * shows a dialog while the connectivity check runs, then the running readouts and a timer; the
 * next click stops and saves a record. Use 2 adds network loss and recovery, and a second screen
 * for the same game restores the running state. The fourth start is refused.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import bean.AccelerateRecord;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.GameLibraryFragment;
import flc.ast.utils.AccelerateRecordUtil;
import flc.ast.utils.PlayStateManager;
import server.ContentServer;
import stark.common.bean.StkResBean;

// The accelerate screen as the game library opens it.
@RunWith(RobolectricTestRunner.class)
public class AccelerateActivityTest {

    @Before
    public void reset() {
        // Both singletons are static; clearing them keeps play state and saved records from an
        // earlier test out of the counts below.
        PlayStateManager.instance = null;
        AccelerateRecordUtil.instance = null;
    }

    // With paused frames a layout pass holds the main looper's queue until the clock moves: 20 ms
    // steps, so the timer, which starts with the check's answer, has not ticked when it returns.
    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Polls up to 250 times, each a 20 ms looper step plus 20 ms of real sleep (about 5 s of real
     * time), until the speed-up readout shows the text. The final assertion reports the last text
     * if it never did.
     */
    private static void waitFor(AccelerateActivity a, String speedUp) throws InterruptedException {
        for (int i = 0; i < 250 && !speedUp.equals(a.mDataBinding.tvSpeedUp.getText().toString()); i++) {
            step();
            Thread.sleep(20);
        }
        assertEquals(speedUp, a.mDataBinding.tvSpeedUp.getText().toString());
    }

    private static void assertReadouts(AccelerateActivity a, String speedUp, String delay, String loss) {
        assertEquals(speedUp, a.mDataBinding.tvSpeedUp.getText().toString());
        assertEquals(delay, a.mDataBinding.tvDelay.getText().toString());
        assertEquals(loss, a.mDataBinding.tvLoss.getText().toString());
    }

    /**
     * The running state: fixed readouts, button and frame both selected, and the running labels on
     * button and title.
     */
    private static void assertRunning(AccelerateActivity a) {
        assertReadouts(a, "96%", "8ms", "0%");
        assertTrue(a.mDataBinding.tvAcceleration.isSelected() && a.mDataBinding.flAccelerate.isSelected());
        assertEquals(a.getString(R.string.accelerating_up), a.mDataBinding.tvAcceleration.getText().toString());
        assertEquals(a.getString(R.string.accelerate_progress_title), a.mTitle.getTitle().getText().toString());
    }

    /**
     * Sets the active network (null for none) on the shadow connectivity manager. It then
     * broadcasts the connectivity change so the screen's receiver reacts, and steps the looper so
     * the receiver runs.
     */
    private static void network(Context context, NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        step();
    }

    @Test
    public void startRunsTimesStopsAndSavesWithinTheTrial() throws Exception {
        ContentServer.start(URI.create(System.getProperty("content.api.base")).getPort());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        GameLibraryFragment games = null;
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameLibraryFragment) games = (GameLibraryFragment) fragment;
        }
        // The game list loads from the server asynchronously; up to 250 polls of 20 ms.
        for (int i = 0; i < 250 && GameLibraryFragment.getGameAdapter(games).getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StkResBean game = (StkResBean) GameLibraryFragment.getGameAdapter(games).getItem(0);
        // the spinning disc's frames would move the clock on every idle(): only idleFor moves it
        ShadowChoreographer.setPaused(true);
        // goTo starts the screen from home; capturing the started intent lets the test build the
        // screen with the game it carries.
        AccelerateActivity.goTo(home.get(), game);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<AccelerateActivity> controller = Robolectric.buildActivity(AccelerateActivity.class, intent).setup();
        AccelerateActivity a = controller.get();

        // use 1: the dialog while the check runs, then the running state and its timer
        a.mDataBinding.tvAcceleration.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text is compared with the app string of that id, read through the activity.
        assertEquals(a.getString(0x7f1001d5), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        waitFor(a, "96%");
        assertFalse(dialog.isShowing());
        assertRunning(a);
        assertTrue(AccelerateActivity.getAnimator(a).isRunning());
        // 150 steps of 20 ms move the looper clock 3 s, so the timer reads 00:03.
        for (int i = 0; i < 150; i++) step();
        assertEquals("00:03", a.mDataBinding.tvStatus.getText().toString());
        // The second click stops the use: readouts fall back to placeholders and one record is
        // saved with the game's name and the elapsed 00:03.
        a.mDataBinding.tvAcceleration.performClick();
        assertReadouts(a, "- -", "- -", "- -");
        assertFalse(a.mDataBinding.tvAcceleration.isSelected());
        List<AccelerateRecord> records = AccelerateRecordUtil.getInstance().getCollectList();
        assertEquals(1, records.size());
        assertEquals(game.getName(), records.get(0).name);
        assertEquals("00:03", records.get(0).duration);

        // use 2: losing the network while running shows the toast and the exception readouts
        a.mDataBinding.tvAcceleration.performClick();
        waitFor(a, "96%");
        // No active network while running: a toast and the fixed exception readouts replace the
        // running ones.
        network(a, null);
        assertEquals(a.getString(R.string.network_unconnected_catch),
            ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertReadouts(a, "0%", "200ms", "100%");
        // A connected wifi network brings the running readouts back.
        network(a, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertReadouts(a, "96%", "8ms", "0%");

        // reopening the running game restores the running state, its timer text included
        for (int i = 0; i < 100; i++) step();
        // 100 more steps move the clock 2 s. A second screen built from the same intent finds this
        // game still running and shows its timer, not a fresh 00:00.
        ActivityController<AccelerateActivity> again = Robolectric.buildActivity(AccelerateActivity.class, intent).setup();
        waitFor(again.get(), "96%");
        assertRunning(again.get());
        assertEquals("00:02", again.get().mDataBinding.tvStatus.getText().toString());
        // The second screen is destroyed before the next click. The click on the first screen
        // stops use 2 and saves the second record.
        again.destroy();
        a.mDataBinding.tvAcceleration.performClick();

        // use 3 passes, the fourth is refused and nothing starts
        a.mDataBinding.tvAcceleration.performClick();
        // Use 3 still passes the check; the next click stops it and saves the third record.
        waitFor(a, "96%");
        a.mDataBinding.tvAcceleration.performClick();
        // Kept so the refused fourth start can be shown to open no new dialog.
        Dialog last = ShadowDialog.getLatestDialog();
        a.mDataBinding.tvAcceleration.performClick();
        step();
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertFalse(last.isShowing());
        assertReadouts(a, "- -", "- -", "- -");
        // A null play state means no game is running after the refusal.
        assertNull(PlayStateManager.getInstance().liveData.getValue());
        assertEquals(3, AccelerateRecordUtil.getInstance().getCollectList().size());
        controller.destroy();
        home.destroy();
    }
}
