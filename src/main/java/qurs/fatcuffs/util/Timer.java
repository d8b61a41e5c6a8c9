/*
 * Runs callbacks after a delay measured in server ticks, keyed by identifier; registerEvents must
 * be called once so each end-of-tick advances the shared tick counter and fires and drops every
 * due action.
 */
package qurs.fatcuffs.util;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;

public class Timer {
    public static int currentTick = 0;
    private static final Map<class_2960, TimerAction> actions = new HashMap<>();

    public static void delayed(class_2960 id, float time, Runnable callback) {
        // Scheduling under an identifier that is already pending replaces the earlier action, so
        // only the latest callback runs.
        actions.remove(id);
        actions.put(id, new TimerAction(currentTick + time, callback));
    }

    public static void registerEvents() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            currentTick++;
            // Due actions run and are removed in the same pass; the others wait for later ticks.
            actions.entrySet().removeIf(entry -> {
                TimerAction action = entry.getValue();
                if (action.test()) {
                    action.call();
                    return true;
                }
                return false;
            });
        });
    }
}
