/*
 * Tracks which resource bean is current and how many seconds it has been active, and publishes
 * both through LiveData. setCurrentBean saves an AccelerateRecord for the bean being replaced,
 * resets the counter and shown time to "00:00", and posts the update task one second later for a
 * new non-null bean. The update task is the TaskRunner built with this instance, and every handler
 * post runs on the main looper. MutableLiveData.setValue requires the main thread, so
 * setCurrentBean must be called there.
 */
package flc.ast.utils;

import app.dispatch.TaskRunner;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import bean.AccelerateRecord;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public final class PlayStateManager {

    /**
     * Shared instance, created lazily by getInstance; volatile so that other threads see a fully
     * built object.
     */
    public static volatile PlayStateManager instance;

    public MutableLiveData<StkResBean> liveData;
    public MutableLiveData<String> timeLiveData;
    public Handler handler;
    public Runnable updateTask;
    /**
     * Seconds stored for the current bean; setCurrentBean reads it as the record's duration and
     * then zeroes it.
     */
    public long elapsedSeconds;

    public static synchronized PlayStateManager getInstance() {
        if (instance == null) {
            synchronized (PlayStateManager.class) {
                if (instance == null) {
                    instance = new PlayStateManager();
                }
            }
        }
        return instance;
    }

    public PlayStateManager() {
        liveData = new MutableLiveData<>();
        timeLiveData = new MutableLiveData<>();
        handler = new Handler(Looper.getMainLooper());
        updateTask = new TaskRunner(this, 18);
    }

    public void setCurrentBean(StkResBean bean) {
        // Choosing the bean that is already current keeps its running record
        boolean sameBean = false;
        if (bean != null) {
            StkResBean current = liveData.getValue();
            // An equal but distinct instance also counts as the same bean, so timing is not
            // restarted for it.
            sameBean = current != null && (bean == current || bean.equals(current));
        }

        if (!sameBean) {
            StkResBean previousBean = liveData.getValue();
            // With no previous bean there is nothing to record, so the counter and pending update
            // are left untouched.
            if (previousBean != null) {
                AccelerateRecord record = new AccelerateRecord();
                record.recordTime = System.currentTimeMillis();
                record.name = previousBean.getName();
                record.thumbUrl = previousBean.getThumbUrl();
                // Seconds are multiplied by 1000 because getMmss is given milliseconds; for
                // example, 75 seconds passes 75000.
                record.duration = TimeUtil.getMmss(elapsedSeconds * 1000L);
                AccelerateRecordUtil.getInstance().add(record);
                // The pending update is removed before the counter is zeroed, so the old task is
                // not left queued.
                handler.removeCallbacks(updateTask);
                elapsedSeconds = 0L;
                timeLiveData.setValue("00:00");
            }
        }

        if (bean != null && !sameBean) {
            // The first update runs one second after a new bean is set; the same bean keeps its running update.
            handler.postDelayed(updateTask, 1000L);
        }
        // Published last, after recording and resetting; a null bean clears the current one and
        // posts no update.
        liveData.setValue(bean);
    }
}
