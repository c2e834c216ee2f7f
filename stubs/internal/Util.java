// Stands in for okhttp's relocated internal Util (closeQuietly only).
package internal;

import java.io.IOException;
import java.net.Socket;

public final class Util {
    public static void closeQuietly(Socket socket) {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
