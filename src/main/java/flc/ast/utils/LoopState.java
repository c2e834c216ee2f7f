/*
 * Holds a thread reference and a running flag, both unset until assigned.
 */
package flc.ast.utils;

public final class LoopState {

    public Thread thread;

    public boolean running;
}
