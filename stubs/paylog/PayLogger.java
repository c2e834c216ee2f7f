// Stands in for the payment SDK's event log (logs the event).
package paylog;

import android.util.Log;

import paycontext.BizContext;

public final class PayLogger {
    public static void logEvent(BizContext context, String category, String name, String detail) {
        Log.w("PayLogger", category + " " + name + " " + detail);
    }
}
