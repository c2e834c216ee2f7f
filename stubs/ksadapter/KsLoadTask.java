// Stands in for the mediation kwad adapter's load task (runs its step when executed).
package ksadapter;

public class KsLoadTask {
    public final Runnable step;

    public KsLoadTask(Runnable step) {
        this.step = step;
    }

    public void execute() {
        step.run();
    }
}
