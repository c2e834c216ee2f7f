package bean;

/**
 * One network test, kept as JSON by TestRecordUtil. The three texts are the ones the test screen
 * shows: host the upload result, ping the delay, speed the speed.
 */
public class TestRecord {
    public long time;
    public String host;
    public String ping;
    public String speed;
}
