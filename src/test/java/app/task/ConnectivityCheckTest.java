package app.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The connectivity check the accelerate job runs, on this machine's settings only.
@RunWith(RobolectricTestRunner.class)
public class ConnectivityCheckTest {
    @Test
    public void pingHostAnswersFromTheConfiguredDomainAndAddress() throws Exception {
        assertTrue(new MultiTaskRunnable().pingHost());
        // A 64-character label is over the DNS limit: the resolver rejects it before any query
        // leaves the machine, for the lookup and for ping alike.
        String unresolvable = "a".repeat(64) + ".invalid";
        String domain = System.setProperty("net.check.domain", unresolvable);
        String address = System.setProperty("net.check.address", unresolvable);
        try {
            assertFalse(new MultiTaskRunnable().pingHost());
        } finally {
            System.setProperty("net.check.domain", domain);
            System.setProperty("net.check.address", address);
        }
    }
}
