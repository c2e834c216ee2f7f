// Stands in for the payment SDK's global config (one switch).
package app.common;

public final class Config {
    private static final Config instance = new Config();
    public boolean enabled;

    public static Config getInstance() {
        return instance;
    }
}
