// Stands in for the payment SDK's event statistics (logs the event).
package app.stats;

import android.util.Log;

import app.biz.BizContext;

public final class EventLogger {
    public static void logEvent(BizContext context, String category, String name, String detail) {
        Log.i("EventLogger", category + " " + name + " " + detail);
    }
}
