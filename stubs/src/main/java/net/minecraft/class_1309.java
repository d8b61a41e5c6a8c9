// Stand-in for Minecraft 1.21.1's entity.LivingEntity: health, damage and death, sounds, teleport.
package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    private float health = method_6063();

    public class_1309(class_1937 world, String name, UUID uuid) { super(world, name, uuid); }

    public float getHealth() { return health; }

    public void method_6033(float health) { this.health = Math.max(0f, Math.min(health, method_6063())); }

    /**
     * Fixed at 20, while Minecraft reads the max health attribute.
     */
    public float method_6063() { return 20f; }

    /** Damage as the server deals it: the ALLOW events may stop it; an allowed death respawns. */
    public boolean method_5643(class_1282 source, float amount) {
        if (isInvulnerable() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        method_6033(health - amount);
        if (health <= 0f && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) {
            System.out.println("[world] " + method_5477().getString() + " died");
            method_6033(method_6063());
        }
        return true;
    }

    /**
     * Always moves and succeeds, while Minecraft's version checks the target spot and can fail.
     */
    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        setPosition(x, y, z);
        return true;
    }

    public void method_56078(class_3414 sound) {
        System.out.println("[" + method_5477().getString() + " sound] " + sound.id());
    }
}
