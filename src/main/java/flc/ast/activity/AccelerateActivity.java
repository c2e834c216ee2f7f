/*
 * Runs the acceleration screen for one resource that arrives in the "data" extra. The screen shows
 * the resource's cover, a spinning disc and three readouts. PlayStateManager holds the resource
 * that is currently running. If that resource equals this screen's resource when the view is
 * built, the screen opens in the running state, starts the spin and queues an AccelerateTask.
 * Tapping the button either goes through a pay event with free trials or, when already selected,
 * resets the screen and clears the shared resource. A listener is registered in initView and
 * unregistered in onDestroy.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.r_2;
import com.bumptech.glide.Glide;

import app.task.ListenerRunnable;
import app.task.MultiTaskRunnable;
import app.task.UploadRunnable;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAccelerateBinding;
import flc.ast.utils.PlayStateManager;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.bean.StkResBean;

public class AccelerateActivity extends BaseAc<ActivityAccelerateBinding> {

    /**
     * Filled from the "data" extra in onCreate, which runs before initView reads its thumbnail URL
     * and compares it with the shared resource.
     */
    private StkResBean mResBean;
    /**
     * Created in initView, started only when the resource is already running, and rewound and
     * cancelled when the user stops.
     */
    private ObjectAnimator mAnimator;
    /**
     * In the shown code this is read and written only through the static isAccelerate and
     * setAccelerate accessors.
     */
    private boolean mIsAccelerate;
    /**
     * Both the register and unregister steps check this for null, so the listener is only handed
     * over when present.
     */
    r_2 mListener = new NetworkStatusListener(this);

    /**
     * Static pass-throughs that let other classes reach this screen's private members.
     */
    public static boolean isAccelerate(AccelerateActivity accelerateActivity) {
        return accelerateActivity.mIsAccelerate;
    }

    public static void setAccelerate(AccelerateActivity accelerateActivity, boolean isAccelerate) {
        accelerateActivity.mIsAccelerate = isAccelerate;
    }

    public static void runAccelerating(AccelerateActivity accelerateActivity) {
        accelerateActivity.accelerating();
    }

    public static void runAccelerationException(AccelerateActivity accelerateActivity) {
        accelerateActivity.accelerationException();
    }

    public static ObjectAnimator getAnimator(AccelerateActivity accelerateActivity) {
        return accelerateActivity.mAnimator;
    }

    public static StkResBean getResBean(AccelerateActivity accelerateActivity) {
        return accelerateActivity.mResBean;
    }

    public static void startAccelerate(AccelerateActivity accelerateActivity) {
        accelerateActivity.start();
    }

    /**
     * Fixed readouts for the running state; this class reaches it only through runAccelerating.
     */
    private void accelerating() {
        mDataBinding.tvSpeedUp.setText("96%");
        mDataBinding.tvDelay.setText("8ms");
        mDataBinding.tvLoss.setText("0%");
    }

    /**
     * Fixed readouts for the failure state, reached only through runAccelerationException.
     */
    private void accelerationException() {
        mDataBinding.tvSpeedUp.setText("0%");
        mDataBinding.tvDelay.setText("200ms");
        mDataBinding.tvLoss.setText("100%");
    }

    /**
     * The resource must be Serializable, because onCreate reads it back with getSerializableExtra
     * under the same "data" key.
     */
    public static void goTo(Context context, StkResBean resBean) {
        Intent intent = new Intent(context, AccelerateActivity.class);
        intent.putExtra("data", resBean);
        context.startActivity(intent);
    }

    /**
     * Shows the connecting dialog before queuing the task. Here the task gets mode 1, while
     * initView uses mode 0 for a resource that is already running.
     */
    private void start() {
        showDialog(getString(R.string.accelerate_connecting));
        AccelerateTask task = new AccelerateTask(this, 1);
        MultiTaskRunnable runnable = new MultiTaskRunnable();
        runnable.target = task;
        S_2.a().execute(runnable);
    }

    @Override
    public int onCreate() {
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        return R.layout.activity_accelerate;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.tvAcceleration.setOnClickListener(this);
        Glide.with(mContext).load(mResBean.getThumbUrl()).into(mDataBinding.ivCover);
        // Rotating from 0 to 360 degrees over 3000 ms with a linear interpolator gives one full
        // turn every three seconds at constant speed.
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDisc, "rotation", 0f, 360f);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(3000);
        // The spin repeats until it is cancelled.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        PlayStateManager playStateManager = PlayStateManager.getInstance();
        StkResBean currentBean = playStateManager.liveData.getValue();
        // The shared value is null after a stop, so reopening the screen gives false and shows the
        // idle state. Otherwise the beans are matched by reference first, then by equals.
        boolean isRunning =
            mResBean != null && currentBean != null &&
                (mResBean == currentBean || mResBean.equals(currentBean));
        if (isRunning) {
            mDataBinding.tvAcceleration.setText(R.string.accelerating_up);
            mTitle.setTitleText(R.string.accelerate_progress_title);
            mAnimator.start();
            AccelerateTask task = new AccelerateTask(this, 0);
            MultiTaskRunnable runnable = new MultiTaskRunnable();
            runnable.target = task;
            S_2.a().execute(runnable);
        }
        // This selected state picks the branch in onClickCallback: not selected goes to payment,
        // selected goes to stop.
        mDataBinding.tvAcceleration.setSelected(isRunning);
        mDataBinding.flAccelerate.setSelected(isRunning);
        // Register the status listener on the main thread
        q_2 instance = p.a;
        if(mListener != null) {
            S_2.b(new UploadRunnable(2, instance, mListener));
        }
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        playStateManager.liveData.observe(this, new AccelerateObserver(this, 0));
        playStateManager.timeLiveData.observe(this, new AccelerateObserver(this, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v.getId() == R.id.tvAcceleration) {
            if (!v.isSelected()) {
                // The key "trial_key" with a count of 3 allows three free uses before payment. The
                // outcome goes to AcceleratePayCallback.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "trial_key", 3, new AcceleratePayCallback(this));
            } else {
                mDataBinding.tvAcceleration.setSelected(false);
                mDataBinding.flAccelerate.setSelected(false);
                mDataBinding.tvAcceleration.setText(R.string.start_accelerate);
                mTitle.setTitleText(R.string.accelerate_title);
                mDataBinding.tvSpeedUp.setText("- -");
                mDataBinding.tvDelay.setText("- -");
                mDataBinding.tvLoss.setText("- -");
                // Setting the play time to 0 before cancelling leaves the disc at 0 degrees
                // instead of wherever the spin stopped.
                mAnimator.setCurrentPlayTime(0);
                mAnimator.cancel();
                // Clearing the shared resource makes later visits to this screen open idle,
                // because the isRunning check needs a non-null current bean.
                PlayStateManager.getInstance().setCurrentBean(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the status listener on the main thread
        q_2 instance = p.a;
        if (mListener == null) {
            return;
        }
        S_2.b(new ListenerRunnable(3, instance, mListener));
    }
}
