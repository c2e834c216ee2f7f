package flc.ast.activity;

import stark.common.basic.event.usersys.IPayEventCallback;

/**
 * The trial's answer: a granted use starts the acceleration, an unpaid one starts nothing.
 */
public final class AcceleratePayCallback implements IPayEventCallback {
    public final AccelerateActivity activity;

    public AcceleratePayCallback(AccelerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayEvent(boolean paid) {
        if (paid) {
            AccelerateActivity.startAccelerate(activity);
        }
    }
}
