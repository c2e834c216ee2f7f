// Stands in for the ad SDK's show service (remembers where it showed).
package app.task;

import android.app.Activity;

public class AdService {
    public Activity shownIn;

    public void show(Activity activity) {
        shownIn = activity;
    }
}
