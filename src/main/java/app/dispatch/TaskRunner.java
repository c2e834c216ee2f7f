/*
 * Bundles many unrelated small jobs into one Runnable. The type number given at construction picks
 * a branch of the switch in run, and that branch casts the stored target to the class it expects
 * before acting on it. The branches finish screens, run a connection-pool cleanup loop, relay
 * network changes to acceleration screens, build and show a toast, release ad objects, send an
 * HTTP/2 ping, flush identifier statistics to a content provider, and reset a network test screen.
 * Branches 7, 18 and 19 repost this same instance after 1000 ms on a handler, so one object drives
 * a repeating tick. Any type outside 0 to 23 reaches the default branch.
 */
package app.dispatch;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import connection.ConnectionPool;
import connection.RealConnection;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.Z_2;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.s_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import app.task.KsBidAdapter;
import app.task.UploadRunnable;

import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsLoadTask;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsShowTask;

import flc.ast.R;
import flc.ast.activity.AccelerateActivity;
import flc.ast.activity.AccelerateDialogTask;
import flc.ast.activity.NetworkStatusListener;
import flc.ast.fragment.NetworkTestFragment;
import flc.ast.utils.AudioProgressTracker;
import flc.ast.utils.PlayStateManager;
import flc.ast.utils.TestRecordUtil;

import helper.BindingHelper;

import http2.Http2Connection;

import okhttp3.internal.Util;

import job.PendingJob;

import bean.TestRecord;

import stark.common.basic.media.audio.SpeedCallback;

import ui.ActivityHolder;

import vms.IdStatistics;
import vmsdb.IdDatabase;

import java.lang.ref.WeakReference;

import stark.common.basic.utils.TimeUtil;

public final class TaskRunner implements Runnable {
    /**
     * Fixed per instance. If the target's class does not match the branch for this type, run
     * throws ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public TaskRunner(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((H5PayActivity) this.target).finish();
                return;
            // The loop exits only through return, so control never falls into case 2. Each pass
            // scans once and then evicts one connection, sleeps, or stops.
            case 1:
                // Closes idle connections and sleeps until the next cleanup is due; -1 ends the loop.
                while (true) {
                    ConnectionPool connectionPool = (ConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    scheduled:
                    {
                        stopped:
                        {
                            RealConnection longestIdleConnection;
                            // The scan and any removal happen under the pool's monitor, which is
                            // the same monitor used for the wait below.
                            synchronized (connectionPool) {
                                long longestIdleDuration = Long.MIN_VALUE;
                                longestIdleConnection = null;
                                int idleCount = 0;
                                int inUseCount = 0;
                                for (RealConnection connection : connectionPool.connections) {
                                    // Connections with live allocations count as in use and are
                                    // never eviction candidates. The rest are idle and ranked by
                                    // time elapsed since idleAtNanos.
                                    if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                        inUseCount++;
                                        continue;
                                    }
                                    idleCount++;
                                    long idleDuration = nanoTime - connection.idleAtNanos;
                                    if (idleDuration > longestIdleDuration) {
                                        longestIdleConnection = connection;
                                        longestIdleDuration = idleDuration;
                                    }
                                }
                                waitNanos = connectionPool.keepAliveDurationNs;
                                // No eviction is needed while the oldest idle connection is
                                // younger than the keep-alive and the idle count does not exceed
                                // the maximum. With none idle, longestIdleDuration stays
                                // Long.MIN_VALUE, which always passes the first test.
                                if (longestIdleDuration < waitNanos && idleCount <= connectionPool.maxIdleConnections) {
                                    if (idleCount > 0) {
                                        // Sleeps only until the oldest idle connection would reach
                                        // keep-alive. With a 300 s keep-alive and 120 s of
                                        // idleness, the wait is 180 s.
                                        waitNanos -= longestIdleDuration;
                                        break scheduled;
                                    }
                                    // Only busy connections remain, so the full keep-alive
                                    // duration is waited before checking again.
                                    if (inUseCount > 0) {
                                        break scheduled;
                                    }
                                    // An empty pool ends the loop: the flag is cleared and the
                                    // wait becomes -1.
                                    connectionPool.cleanupRunning = false;
                                    break stopped;
                                }
                                // Reached when the oldest idle connection has outlived keep-alive
                                // or too many connections are idle. Only that one connection is
                                // removed per pass.
                                connectionPool.connections.remove(longestIdleConnection);
                            }
                            if (longestIdleConnection == null) {
                                throw new NullPointerException();
                            }
                            // The socket is closed outside the synchronized block, after the
                            // connection has already left the list.
                            Util.closeQuietly(longestIdleConnection.socket());
                            // A zero wait re-scans at once, so several excess connections get
                            // evicted over consecutive passes.
                            waitNanos = 0L;
                            break scheduled;
                        }
                        waitNanos = -1L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        // Object.wait takes milliseconds plus a nanosecond remainder. For example,
                        // 1,500,000,500 ns splits into 1500 ms and 500 ns. A zero total skips
                        // waiting.
                        long waitMillis = waitNanos / 1000000L;
                        synchronized (connectionPool) {
                            int remainingNanos = (int) (waitNanos - 1000000L * waitMillis);
                            if (waitMillis > 0L || remainingNanos > 0) {
                                connectionPool.wait(waitMillis, remainingNanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt evicts every connection, and then the loop scans again
                        // rather than exiting.
                        connectionPool.evictAll();
                    }
                }
            case 2:
                TitleBar titleBar = (TitleBar) this.target;
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            case 3:
                int networkType = s_2.a();
                q_2 receiver = (q_2) this.target;
                // Listeners are notified only when the value from s_2.a() differs from the one
                // stored in receiver.a. That stored value is updated first, so repeated equal
                // values do nothing.
                if (receiver.a != networkType) {
                    receiver.a = networkType;
                    // Value 8 takes the unconnected path: each listener whose activity is
                    // accelerating gets network_unconnected_catch passed to Z_2.a and then has the
                    // acceleration exception run. Any other value resumes acceleration on those
                    // activities. Listeners whose activity is not accelerating are skipped on both
                    // paths.
                    if (networkType == 8) {
                        for (r_2 listener : receiver.b) {
                            AccelerateActivity accelerateActivity = ((NetworkStatusListener) listener).activity;
                            if (!AccelerateActivity.isAccelerate(accelerateActivity)) {
                                continue;
                            }
                            Z_2.a(R.string.network_unconnected_catch);
                            AccelerateActivity.runAccelerationException(accelerateActivity);
                        }
                    } else {
                        for (r_2 listener : receiver.b) {
                            AccelerateActivity accelerateActivity = ((NetworkStatusListener) listener).activity;
                            if (!AccelerateActivity.isAccelerate(accelerateActivity)) {
                                continue;
                            }
                            AccelerateActivity.runAccelerating(accelerateActivity);
                        }
                    }
                }
                return;
            case 4:
                S_2.b(new com.blankj.utilcode.util.a(1));
                Z_2 toastUtils = Z_2.b;
                V_2 toast;
                // Picks the toast variant in order. Notifications enabled without overlay
                // permission gives Y_2. Otherwise, below API 25 gives X_2 with 2005. With overlay
                // permission, it gives X_2 with 2038 on API 26 and up, or 2002 below that. Failing
                // all of these, it gives X_2 with the owner and 0.
                if (NotificationManagerCompat.from(com.blankj.utilcode.util.i_2.o()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(com.blankj.utilcode.util.i_2.o())) {
                    toast = new Y_2(toastUtils);
                } else if (Build.VERSION.SDK_INT < 25) {
                    toast = new X_2(2005);
                } else if (Settings.canDrawOverlays(com.blankj.utilcode.util.i_2.o())) {
                    toast = Build.VERSION.SDK_INT >= 26 ? new X_2(2038) : new X_2(2002);
                } else {
                    toast = new X_2(toastUtils, 0);
                }
                // Only a weak reference to the newest toast is kept in Z_2.c, so this static field
                // alone does not keep the toast reachable.
                Z_2.c = new WeakReference<>(toast);
                Z_2 toastOwner = toast.b;
                boolean isDark = "dark".equals(null);
                CharSequence text = (CharSequence) this.target;
                Drawable[] icons = toastOwner.a;
                View toastView;
                // Both string comparisons are against null and so are false. A custom view is
                // therefore inflated exactly when at least one of the four icon slots is set. Each
                // set slot makes its matching left, top, right or bottom image visible with that
                // drawable as background.
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null && icons[3] == null) {
                    toastView = null;
                } else {
                    toastView = ((LayoutInflater) com.blankj.utilcode.util.i_2.o().getSystemService("layout_inflater")).inflate(R.layout.blankj_fly_toast_view, null);
                    TextView messageView = (TextView) toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        messageView.setTextColor(Color.WHITE);
                    }
                    messageView.setText(text);
                    if (icons[0] != null) {
                        View iconView = toastView.findViewById(R.id.iv_fly_toast_left);
                        ViewCompat.setBackground(iconView, icons[0]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[1] != null) {
                        View iconView = toastView.findViewById(R.id.iv_fly_toast_top);
                        ViewCompat.setBackground(iconView, icons[1]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[2] != null) {
                        View iconView = toastView.findViewById(R.id.iv_fly_toast_right);
                        ViewCompat.setBackground(iconView, icons[2]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[3] != null) {
                        View iconView = toastView.findViewById(R.id.iv_fly_toast_bottom);
                        ViewCompat.setBackground(iconView, icons[3]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
                if (toastView != null) {
                    toast.c = toastView;
                    toast.a.setView(toastView);
                    toast.c();
                } else {
                    // Without icons, the toast's current view is reused if it has a message
                    // TextView. Otherwise the same layout used for icons is inflated and installed
                    // before the text is set.
                    View currentView = toast.a.getView();
                    toast.c = currentView;
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        View inflatedView = toast.c = ((LayoutInflater) com.blankj.utilcode.util.i_2.o()
                                .getSystemService("layout_inflater")).inflate(R.layout.blankj_fly_toast_view, null);
                        toast.a.setView(inflatedView);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(text);
                    toast.c();
                }
                toast.d();
                return;
            // Cases 5 and 6 do the same thing: both call a() on the X_2 target.
            case 5:
                ((X_2) this.target).a();
                return;
            case 6:
                ((X_2) this.target).a();
                return;
            case 7:
                BasePhoneCodeFragment phoneCodeFragment = (BasePhoneCodeFragment) this.target;
                // Counts down one second per run. From 60, the label shows 59 and the runnable
                // reposts itself after 1000 ms. Once the count reaches 0 or less, the button is
                // enabled, the label gets an empty argument, and no further post is made, which
                // ends the countdown.
                BasePhoneCodeFragment.setRemainSeconds(phoneCodeFragment, BasePhoneCodeFragment.getRemainSeconds(phoneCodeFragment) - 1);
                if (BasePhoneCodeFragment.getRemainSeconds(phoneCodeFragment) <= 0) {
                    BasePhoneCodeFragment.getCodeButton(phoneCodeFragment).setEnabled(true);
                    BasePhoneCodeFragment.getCodeButton(phoneCodeFragment).setText(phoneCodeFragment.getString(R.string.re_get_verify_code, ""));
                    return;
                }
                BasePhoneCodeFragment.getCodeButton(phoneCodeFragment).setText(phoneCodeFragment.getString(R.string.re_get_verify_code, String.valueOf(BasePhoneCodeFragment.getRemainSeconds(phoneCodeFragment))));
                BasePhoneCodeFragment.getCountdownHandler(phoneCodeFragment).postDelayed(this, 1000);
                return;
            case 8:
                KsBidAdapter bidAdapter = (KsBidAdapter) this.target;
                bidAdapter.bidder.sendWinNotification((int) bidAdapter.getCpm());
                return;
            case 9:
                ((KsLoadTask) this.target).execute();
                return;
            case 10:
                ((KsShowTask) this.target).execute();
                return;
            // Cases 11 to 14 each clear the listener on their loader's ad and drop the loader's
            // reference to it. When no ad is held, they do nothing, so running one again has no
            // effect.
            case 11:
                KsNativeLoader nativeLoader = (KsNativeLoader) this.target;
                KsNativeAd ksNativeAd = nativeLoader.ad;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener((KsNativeAd.VideoPlayListener) null);
                    nativeLoader.ad = null;
                    return;
                }
                return;
            case 12:
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.ad;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener((KsFullScreenVideoAd.FullScreenVideoAdInteractionListener) null);
                    fullVideoLoader.ad = null;
                    return;
                }
                return;
            case 13:
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialLoader.ad;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener((KsInterstitialAd.AdInteractionListener) null);
                    interstitialLoader.ad = null;
                    return;
                }
                return;
            case 14:
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.ad;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener((KsRewardVideoAd.RewardAdInteractionListener) null);
                    rewardVideoLoader.ad = null;
                    return;
                }
                return;
            case 15:
                StringBuilder sb = new StringBuilder("OkHttp ");
                Http2Connection http2Connection = (Http2Connection) this.target;
                sb.append(http2Connection.connectionName);
                sb.append(" ping");
                String threadName = sb.toString();
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // The thread carries the name "OkHttp <connectionName> ping" only for the duration
                // of the write. The finally block restores the previous name even when writePing
                // throws.
                currentThread.setName(threadName);
                try {
                    http2Connection.writePing(false, 0, 0);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            case 16:
                ((Activity) this.target).finish();
                return;
            case 17:
                AccelerateDialogTask dialogTask = (AccelerateDialogTask) this.target;
                // The dialog is dismissed before acceleration starts. The acceleration text and
                // frame are then marked selected, the title and label are updated, the animator is
                // started, and the activity's resource bean is handed to the shared
                // PlayStateManager.
                dialogTask.activity.dismissDialog();
                AccelerateActivity acceleratingActivity = dialogTask.activity;
                AccelerateActivity.runAccelerating(acceleratingActivity);
                acceleratingActivity.mDataBinding.tvAcceleration.setSelected(true);
                acceleratingActivity.mDataBinding.flAccelerate.setSelected(true);
                acceleratingActivity.mDataBinding.tvAcceleration.setText(R.string.accelerating_up);
                acceleratingActivity.mTitle.setTitleText(R.string.accelerate_progress_title);
                AccelerateActivity.getAnimator(acceleratingActivity).start();
                PlayStateManager.getInstance().setCurrentBean(AccelerateActivity.getResBean(acceleratingActivity));
                return;
            case 18:
                PlayStateManager playStateManager = (PlayStateManager) this.target;
                playStateManager.elapsedSeconds++;
                // Each tick adds one second and publishes it converted to milliseconds for
                // TimeUtil.getMmss, so 65 s is passed as 65000. This branch always reposts itself.
                playStateManager.timeLiveData.setValue(TimeUtil.getMmss(playStateManager.elapsedSeconds * 1000));
                playStateManager.handler.postDelayed(this, 1000);
                return;
            case 19:
                long totalRxBytes = TrafficStats.getTotalRxBytes();
                long totalTxBytes = TrafficStats.getTotalTxBytes();
                long currentTimeMillis = System.currentTimeMillis();
                AudioProgressTracker audioProgressTracker = (AudioProgressTracker) this.target;
                // Integer division happens before the MB conversion. For example, 2,097,152 new
                // bytes over 1000 ms gives 2,097,152 B/s, which is 2.0 MB/s.
                long interval = currentTimeMillis - audioProgressTracker.lastTime;
                long rxBytesPerSecond = ((totalRxBytes - audioProgressTracker.lastRxBytes) * 1000) / interval;
                long txBytesPerSecond = ((totalTxBytes - audioProgressTracker.lastTxBytes) * 1000) / interval;
                double downloadMbPerSecond = rxBytesPerSecond / 1024.0d / 1024.0d;
                double uploadMbPerSecond = txBytesPerSecond / 1024.0d / 1024.0d;
                // Saving the current totals and time as the new baseline makes the next tick
                // measure only the following interval.
                audioProgressTracker.lastRxBytes = totalRxBytes;
                audioProgressTracker.lastTxBytes = totalTxBytes;
                audioProgressTracker.lastTime = currentTimeMillis;
                SpeedCallback speedCallback = audioProgressTracker.speedCallback;
                // A missing callback skips reporting, but the repost below still runs, so sampling
                // continues every 1000 ms.
                if (speedCallback != null) {
                    NetworkTestFragment.dispatchSpeedSample((NetworkTestFragment) speedCallback.owner, downloadMbPerSecond, uploadMbPerSecond);
                }
                audioProgressTracker.handler.postDelayed(this, 1000);
                return;
            case 20:
                ((ActivityHolder) this.target).activity.finish();
                return;
            case 21:
                ((View) this.target).setEnabled(true);
                return;
            case 22:
                try {
                    // Any Exception from the job is logged and swallowed, so it does not propagate
                    // out of run.
                    PendingJob.execute((PendingJob) this.target);
                    return;
                } catch (Exception e) {
                    BindingHelper.logException(e);
                    return;
                }
            case 23:
                IdStatistics statistics = (IdStatistics) this.target;
                // Flushes only when at least one of the twelve query, hit, miss or error counters
                // across oaid, vaid and aaid is nonzero, so a period with no activity writes
                // nothing.
                if (IdStatistics.oaidQueryCount + IdStatistics.oaidHitCount + IdStatistics.oaidMissCount + IdStatistics.oaidErrorCount
                        + IdStatistics.vaidQueryCount + IdStatistics.vaidHitCount + IdStatistics.vaidMissCount + IdStatistics.vaidErrorCount
                        + IdStatistics.aaidQueryCount + IdStatistics.aaidHitCount + IdStatistics.aaidMissCount + IdStatistics.aaidErrorCount > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each column holds the four counters for one identifier, as formatted by
                    // IdStatistics.formatCounts.
                    contentValues.put("oaid", IdStatistics.formatCounts(statistics, IdStatistics.oaidQueryCount, IdStatistics.oaidHitCount, IdStatistics.oaidMissCount, IdStatistics.oaidErrorCount));
                    contentValues.put("vaid", IdStatistics.formatCounts(statistics, IdStatistics.vaidQueryCount, IdStatistics.vaidHitCount, IdStatistics.vaidMissCount, IdStatistics.vaidErrorCount));
                    contentValues.put("aaid", IdStatistics.formatCounts(statistics, IdStatistics.aaidQueryCount, IdStatistics.aaidHitCount, IdStatistics.aaidMissCount, IdStatistics.aaidErrorCount));
                    ContentValues[] valuesArray = {contentValues};
                    IdDatabase database = IdStatistics.database;
                    // Dereferences the database, so a null one throws NullPointerException before
                    // any insert.
                    database.getClass();
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        // The row count returned by bulkInsert is logged, and any exception is
                        // logged and swallowed.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + database.context.getContentResolver().bulkInsert(uri, valuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // Every counter is reset after the attempt, whether or not the insert
                    // succeeded, so counts from a failed insert are not retried.
                    IdStatistics.aaidHitCount = 0;
                    IdStatistics.aaidQueryCount = 0;
                    IdStatistics.vaidHitCount = 0;
                    IdStatistics.vaidQueryCount = 0;
                    IdStatistics.oaidHitCount = 0;
                    IdStatistics.oaidQueryCount = 0;
                    IdStatistics.aaidErrorCount = 0;
                    IdStatistics.aaidMissCount = 0;
                    IdStatistics.vaidErrorCount = 0;
                    IdStatistics.vaidMissCount = 0;
                    IdStatistics.oaidErrorCount = 0;
                    IdStatistics.oaidMissCount = 0;
                    return;
                }
                return;
            // Every type not matched above lands here, so its target must be an UploadRunnable
            // whose host is a NetworkTestFragment.
            default:
                NetworkTestFragment testFragment = (NetworkTestFragment) ((UploadRunnable) this.target).host;
                // Returns the test screen to its idle state: controls are re-enabled, the button
                // goes back to start, collected upload speeds are cleared, and the animator is
                // rewound to 0 before being cancelled.
                NetworkTestFragment.enableControls(testFragment);
                testFragment.mDataBinding.tvBtnA.setText(R.string.start_test);
                NetworkTestFragment.getUploadSpeedList(testFragment).clear();
                NetworkTestFragment.getAnimator(testFragment).setCurrentPlayTime(0);
                NetworkTestFragment.getAnimator(testFragment).cancel();
                // The bound record takes the time of this run as its timestamp before it is added
                // to TestRecordUtil.
                TestRecord testRecord = testFragment.mDataBinding.testRecord;
                testRecord.time = System.currentTimeMillis();
                TestRecordUtil.getInstance().add(testRecord);
                return;
        }
    }

    /**
     * Fixes the type at 4, the toast branch, so this text becomes what that branch shows.
     */
    public TaskRunner(CharSequence text) {
        this.taskType = 4;
        this.target = text;
    }
}
