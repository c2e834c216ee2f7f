// Stands in for the payment SDK's result callback.
package app.dispatch;

public interface ResultCallback {
    void onResult(String json);
}
