/*
 * Pairs a callback with the tick at which it becomes due, measured against the shared tick counter
 * in Timer.
 */
package qurs.fatcuffs.util;

public class TimerAction {
    private final float endTime;
    private final Runnable callback;

    public TimerAction(float endTime, Runnable callback) {
        this.endTime = endTime;
        this.callback = callback;
    }

    public boolean test() {
        return Timer.currentTick >= endTime;
    }

    public void call() {
        callback.run();
    }
}
