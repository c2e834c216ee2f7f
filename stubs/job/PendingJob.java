// Stands in for the SDK's pending job (runs its work).
package job;

import java.util.concurrent.Callable;

public class PendingJob {
    public final Callable<?> work;

    public PendingJob(Callable<?> work) {
        this.work = work;
    }

    public static void execute(PendingJob job) throws Exception {
        job.work.call();
    }
}
