// Stands in for the mediation kwad adapter's show task (runs its step when executed).
package ksadapter;

public class KsShowTask {
    public final Runnable step;

    public KsShowTask(Runnable step) {
        this.step = step;
    }

    public void execute() {
        step.run();
    }
}
