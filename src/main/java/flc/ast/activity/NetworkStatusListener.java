package flc.ast.activity;

import com.blankj.utilcode.util.r_2;

/**
 * The accelerate screen's entry in the network change receiver. TaskRunner case 3 reads activity.
 */
public final class NetworkStatusListener implements r_2 {
    public final AccelerateActivity activity;

    public NetworkStatusListener(AccelerateActivity activity) {
        this.activity = activity;
    }
}
