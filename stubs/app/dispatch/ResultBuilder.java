// Stands in for the payment SDK's result builder (an empty result).
package app.dispatch;

public final class ResultBuilder {
    public static String build() {
        return "{}";
    }
}
