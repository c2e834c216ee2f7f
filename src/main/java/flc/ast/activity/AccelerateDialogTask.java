package flc.ast.activity;

/**
 * Target of TaskRunner case 17, which ends the connecting dialog and starts the running state.
 */
public final class AccelerateDialogTask {
    public final AccelerateActivity activity;

    public AccelerateDialogTask(AccelerateActivity activity) {
        this.activity = activity;
    }
}
