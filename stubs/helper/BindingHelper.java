// Stands in for the SDK's helper that logs a failed job.
package helper;

import android.util.Log;

public final class BindingHelper {
    public static void logException(Exception e) {
        Log.e("BindingHelper", "job failed", e);
    }
}
