package flc.ast.activity;

import com.blankj.utilcode.util.b0_2;

import app.dispatch.TaskRunner;

/**
 * Receives the connectivity check's answer on the main thread. Kind 1 follows a start, kind 0 a
 * reopen of the running game; both then show the readouts for that answer.
 */
public final class AccelerateTask implements b0_2<Boolean> {
    public final AccelerateActivity activity;
    public final int kind;

    public AccelerateTask(AccelerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean connected) {
        if (kind == 1) {
            new TaskRunner(new AccelerateDialogTask(activity), 17).run();
        }
        if (connected) {
            AccelerateActivity.runAccelerating(activity);
        } else {
            AccelerateActivity.runAccelerationException(activity);
        }
    }
}
