// Stands in for the SDK's holder of an activity.
package ui;

import android.app.Activity;

public class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
