package flc.ast.activity;

import androidx.lifecycle.Observer;

import stark.common.bean.StkResBean;

/**
 * Kind 0 follows the shared current bean: the screen is accelerating while it is this screen's
 * game. Kind 1 shows the shared timer text on the accelerating screen.
 */
public final class AccelerateObserver implements Observer<Object> {
    public final AccelerateActivity activity;
    public final int kind;

    public AccelerateObserver(AccelerateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                StkResBean resBean = AccelerateActivity.getResBean(activity);
                AccelerateActivity.setAccelerate(activity, resBean != null && resBean.equals(value));
                break;
            case 1:
                if (AccelerateActivity.isAccelerate(activity)) {
                    activity.mDataBinding.tvStatus.setText((String) value);
                }
                break;
        }
    }
}
