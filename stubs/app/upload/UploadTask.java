// Stands in for the SDK's upload task and the runner that executes it.
package app.upload;

public class UploadTask {
    public final Runner runner;

    public UploadTask(Runner runner) {
        this.runner = runner;
    }

    public interface Runner {
        void execute(UploadTask task);
    }
}
