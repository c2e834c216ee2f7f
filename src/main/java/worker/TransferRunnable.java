package worker;

import flc.ast.utils.LoopState;

/**
 * Kind 5: the network test's transfer loop; it runs until its LoopState stops running.
 */
public final class TransferRunnable implements Runnable {
    public final LoopState state;
    public final int kind;

    public TransferRunnable(LoopState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (state.running) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
