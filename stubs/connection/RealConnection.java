// Stands in for okhttp's relocated pooled connection: its socket, allocations and idle time.
package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class RealConnection {
    public final List<Reference<Object>> allocations = new ArrayList<>();
    public long idleAtNanos = Long.MAX_VALUE;
    private final Socket socket;

    public RealConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
