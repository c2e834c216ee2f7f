/*
 * Runs a network speed test screen. Tapping the test button calls start, which resets the bound
 * TestRecord and starts a TransferRunnable thread. It also records baseline traffic counters for
 * the speed monitor's sampling and spins the dial. Five seconds later it posts a MultiTaskRunnable
 * that shares the same LoopState. The controls stay disabled until enableControls is called.
 * showSpeedSample displays each speed with a random ping and appends the speed to
 * mUploadSpeedList. The static methods let code outside the class reach this fragment's private
 * fields and steps.
 */
package flc.ast.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.task.MultiTaskRunnable;
import app.task.UploadRunnable;

import flc.ast.R;
import flc.ast.activity.TestRecordActivity;
import flc.ast.databinding.FragmentNetworkTestBinding;
import flc.ast.utils.AudioProgressTracker;
import flc.ast.utils.LoopState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.SpeedCallback;

import bean.TestRecord;
import worker.TransferRunnable;

public class NetworkTestFragment extends BaseNoModelFragment<FragmentNetworkTestBinding>
{
    private ObjectAnimator mAnimator;
    private List<Double> mUploadSpeedList;
    private AudioProgressTracker speedMonitor;

    /**
     * Each static helper only reads a field of the given fragment or delegates to one of its
     * private methods.
     */
    public static void dispatchSpeedSample(NetworkTestFragment networkTestFragment, double speed, double uploadSpeed) {
        networkTestFragment.showSpeedSample(speed, uploadSpeed);
    }

    public static ObjectAnimator getAnimator(NetworkTestFragment networkTestFragment) {
        return networkTestFragment.mAnimator;
    }

    public static List getUploadSpeedList(NetworkTestFragment networkTestFragment) {
        return networkTestFragment.mUploadSpeedList;
    }

    public static AudioProgressTracker getSpeedMonitor(NetworkTestFragment networkTestFragment) {
        return networkTestFragment.speedMonitor;
    }

    public static void enableControls(NetworkTestFragment networkTestFragment) {
        networkTestFragment.setEnabled(true);
    }

    public static void launchUpload(NetworkTestFragment networkTestFragment) {
        networkTestFragment.startUpload();
    }

    /**
     * Each run gets a fresh TestRecord and LoopState. The thread is stored in loopState, so the
     * MultiTaskRunnable given the same state can reach it.
     */
    private void start() {
        TestRecord data = new TestRecord();
        mDataBinding.setTestRecord(data);

        LoopState loopState = new LoopState();
        loopState.running = true;

        Thread transferThread = new Thread(new TransferRunnable(loopState, 5));
        loopState.thread = transferThread;
        transferThread.start();

        // take the starting traffic counters and sample again after one second
        // Baseline counters and time are taken first, so the sample after 1000 ms measures only
        // traffic since the start.
        speedMonitor.lastRxBytes = TrafficStats.getTotalRxBytes();
        speedMonitor.lastTxBytes = TrafficStats.getTotalTxBytes();
        speedMonitor.lastTime = System.currentTimeMillis();
        speedMonitor.handler.postDelayed(speedMonitor.tickTask, 1000L);

        mAnimator.start();
        mDataBinding.tvBtnA.setText(R.string.testing);
        // new Handler() binds to the calling thread's looper, which is the main thread here
        // because start runs from a click. MultiTaskRunnable therefore runs on the UI thread after
        // 5000 ms.
        new Handler().postDelayed(new MultiTaskRunnable(8, this, loopState), 5000);
    }

    /**
     * The upload work runs on its own thread and is handed a Handler bound to the main looper.
     */
    private void startUpload() {
        Handler handler = new Handler(Looper.getMainLooper());
        Thread uploadThread = new Thread(new UploadRunnable(8, this, handler));
        uploadThread.start();
    }

    private void showSpeedSample(double speed, double uploadSpeed) {
        mDataBinding.speedText.setText(getString(R.string.test_speed, speed));
        // The ping changes only for a nonzero speed. nextInt(200) gives 0 to 199, and adding 30.0f
        // gives 30.0 to 229.0; for example, 45 shows as "75.0ms".
        if (speed != 0) {
            Random random = new Random();
            mDataBinding.pingText.setText((random.nextInt(200) + 30.0f) + "ms");
        }
        // Every sample is appended, a zero speed included.
        mUploadSpeedList.add(speed);
    }

    private void setEnabled(boolean enabled) {
        mDataBinding.tvBtnA.setEnabled(enabled);
        mDataBinding.llTestMode.setEnabled(enabled);
        // Each direct child is also switched, because disabling a ViewGroup does not disable its
        // children.
        for(int i = 0; i < mDataBinding.llTestMode.getChildCount(); ++i) {
            mDataBinding.llTestMode.getChildAt(i).setEnabled(enabled);
        }

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_network_test;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity,mDataBinding.event5Container);
        mDataBinding.tvBtnA.setOnClickListener(this);
        mDataBinding.llTestMode.setOnClickListener(this);
        mDataBinding.ivTestRecord.setOnClickListener(this);
        // Linear 0 to 360 degree spin every 3000 ms, repeated until cancelled.
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDial,"rotation",new float[]{0.0F, 360.0F});
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(3000L);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mUploadSpeedList = new ArrayList<>();
        // The monitor reports back through a SpeedCallback bound to this fragment.
        speedMonitor = new AudioProgressTracker(new SpeedCallback(this));

        // Binding an empty TestRecord here gives the layout a non-null record before any test
        // runs.
        TestRecord data = new TestRecord();
        mDataBinding.setTestRecord(data);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.ivTestRecord:
                startActivity(TestRecordActivity.class);
                break;
            case R.id.tvBtnA:
            case R.id.tvModelModeTest:
                start();
                // The controls are disabled right after the test starts, which blocks a second
                // run; enableControls turns them back on.
                setEnabled(false);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
