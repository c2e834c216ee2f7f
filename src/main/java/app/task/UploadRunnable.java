package app.task;

import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.r_2;

import app.dispatch.TaskRunner;

import flc.ast.R;
import flc.ast.fragment.NetworkTestFragment;

import java.util.List;

/**
 * Kind 2 registers a network listener, kind 3 forwards a failed connectivity check, kind 8 is the
 * network test's upload phase.
 */
public final class UploadRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object target;

    public UploadRunnable(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                q_2 receiver = (q_2) host;
                // The receiver is registered with the first listener only.
                if (receiver.b.add((r_2) target) && receiver.b.size() == 1) {
                    receiver.register();
                }
                break;
            }
            case 3: {
                // host is the kind-2 check that failed, target the Throwable it threw.
                Log.e("NetworkCheck", "connectivity check failed", (Throwable) target);
                S_2.c.remove(host);
                break;
            }
            case 8: {
                NetworkTestFragment fragment = (NetworkTestFragment) host;
                Handler handler = (Handler) target;
                // The result is the average of the speed samples taken while the test ran.
                List<Double> samples = NetworkTestFragment.getUploadSpeedList(fragment);
                double sum = 0;
                for (double sample : samples) {
                    sum += sample;
                }
                String result = fragment.getString(R.string.test_speed, samples.isEmpty() ? 0 : sum / samples.size());
                // Both run on the main thread in this order: the text first, then the reset that saves it.
                handler.post(() -> fragment.mDataBinding.hostText.setText(result));
                handler.post(new TaskRunner(this, 24));
                break;
            }
        }
    }
}
