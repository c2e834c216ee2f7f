// Stands in for okhttp's relocated HTTP/2 connection (its name and the pings written).
package http2;

public class Http2Connection {
    public final String connectionName;
    public int pingsWritten;

    public Http2Connection(String connectionName) {
        this.connectionName = connectionName;
    }

    public void writePing(boolean reply, int payload1, int payload2) {
        pingsWritten++;
    }
}
