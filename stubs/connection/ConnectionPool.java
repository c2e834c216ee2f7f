// Stands in for okhttp's relocated connection pool: pooled connections, limits and allocation pruning.
package connection;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.Util;

public final class ConnectionPool {
    public final ArrayDeque<RealConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    // Drops allocations whose owner was collected; a connection left with none became idle keep-alive ago.
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        List<Reference<Object>> references = connection.allocations;
        for (Iterator<Reference<Object>> it = references.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
                if (references.isEmpty()) {
                    connection.idleAtNanos = now - keepAliveDurationNs;
                }
            }
        }
        return references.size();
    }

    // Closes and removes every connection without allocations.
    public void evictAll() {
        synchronized (this) {
            for (Iterator<RealConnection> it = connections.iterator(); it.hasNext(); ) {
                RealConnection connection = it.next();
                if (connection.allocations.isEmpty()) {
                    it.remove();
                    Util.closeQuietly(connection.socket());
                }
            }
        }
    }
}
