// Stands in for the device-id SDK's query statistics: static counters and the database they go to.
package vms;

import vmsdb.IdDatabase;

public class IdStatistics {
    public static int oaidQueryCount, oaidHitCount, oaidMissCount, oaidErrorCount;
    public static int vaidQueryCount, vaidHitCount, vaidMissCount, vaidErrorCount;
    public static int aaidQueryCount, aaidHitCount, aaidMissCount, aaidErrorCount;
    public static IdDatabase database;

    public static String formatCounts(IdStatistics statistics, int query, int hit, int miss, int error) {
        return query + "," + hit + "," + miss + "," + error;
    }
}
