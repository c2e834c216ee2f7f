package bean;

/**
 * One finished acceleration of a game, kept as JSON by AccelerateRecordUtil.
 */
public class AccelerateRecord {
    public long recordTime;
    public String name;
    public String thumbUrl;
    // mm:ss
    public String duration;
}
