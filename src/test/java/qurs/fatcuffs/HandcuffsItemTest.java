/*
 * Drives the handcuffs and lockpick items through StandinServer scripts and checks the printed
 * sounds, action-bar messages, inventories and positions. Cuffing finishes twenty ticks after use
 * if the target stays in reach; it drops the target's items on the ground, slows the target's
 * walking and stops its jumps. Using the cuffs again uncuffs, hitting the target starts and stops
 * leading, and a lockpick either frees the target or breaks. CUFF_BOB is a prefix that ends with
 * the target cuffed, and run puts each test's own lines after it.
 */
package qurs.fatcuffs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static qurs.fatcuffs.StandinServer.assertNotPrinted;
import static qurs.fatcuffs.StandinServer.assertPrinted;
import static qurs.fatcuffs.StandinServer.positions;

import java.util.List;

import org.junit.jupiter.api.Test;

class HandcuffsItemTest {
    /**
     * The cuffing finishes on the twentieth tick after use, so every test that starts with this
     * prefix starts from a cuffed target.
     */
    private static final String[] CUFF_BOB = {"join Alice", "join Bob", "give Alice fatcuffs:handcuffs", "use Alice Bob", "tick 20"};

    /**
     * Puts the prefix before the test's own lines, so StandinServer.run gets them as one script in
     * that order.
     */
    private static List<String> run(String[] before, String... lines) {
        String[] all = new String[before.length + lines.length];
        System.arraycopy(before, 0, all, 0, before.length);
        System.arraycopy(lines, 0, all, before.length, lines.length);
        return StandinServer.run(all);
    }

    /**
     * Counts exact matches, because assertPrinted only proves that a line appears at least once.
     */
    private static long count(List<String> out, String line) {
        return out.stream().filter(line::equals).count();
    }

    @Test
    void cuffsAfterTwentyTicksDroppingTheItemsAndSlowingTheTarget() {
        // At tick 19 the target still holds its lockpick. The twentieth tick cuffs it, and the
        // next inv prints no slot at all.
        List<String> out = StandinServer.run("join Alice", "join Bob", "give Alice fatcuffs:handcuffs", "give Bob fatcuffs:lockpick",
                "use Alice Bob", "tick 19", "inv Bob", "tick 1", "inv Bob", "ground",
                "walk Alice on", "walk Bob on", "jump Bob", "tick 10", "info Alice", "info Bob");

        // The dropped lockpick lies where the target stands, at 1 64 0.
        assertPrinted(out, "[Alice sound] field_24064", "[Bob inv] slot 0: 1 fatcuffs:lockpick", "[Bob sound] field_24063",
                "[Alice actionbar] You cuffed Bob", "[Bob actionbar] You have been cuffed", "[ground] 1 fatcuffs:lockpick at 1.00 64.00 0.00");
        assertEquals(1, out.stream().filter(line -> line.startsWith("[Bob inv]")).count());
        assertEquals(1.0, positions(out, "[Alice client]").get(0)[2], 1e-6);
        // Over ten walking ticks the free player moves 1.0 along z. The cuffed player moves only
        // 0.3, and its jump leaves y at 64.
        assertArrayEquals(new double[] {1, 64, 0.3}, positions(out, "[Bob client]").get(0), 1e-6);
    }

    @Test
    void targetsOutOfReachAreNotCuffed() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "give Alice fatcuffs:handcuffs",
                "tp Bob 4 64 0", "use Alice Bob", "tp Bob 1 64 0", "use Alice Bob", "tp Bob 10 64 0", "tick 20");

        // The start sound plays only once. The use at four blocks away starts nothing, and the use
        // at one block away starts the cuffing.
        assertEquals(1, count(out, "[Alice sound] field_24064"));
        // Moving the target ten blocks away during the twenty ticks ends the cuffing with the
        // other sound, and no cuff message is printed.
        assertPrinted(out, "[Alice sound] field_24064", "[Alice sound] field_24061");
        assertNotPrinted(out, "[Bob actionbar] You have been cuffed");
    }

    @Test
    void handcuffsOnACuffedPlayerUncuffAtOnce() {
        // The second use of the cuffs does not play the start sound again, yet the target ends up
        // uncuffed.
        List<String> out = run(CUFF_BOB, "use Alice Bob", "tick 20", "walk Bob on", "tick 10", "jump Bob", "info Bob");

        assertPrinted(out, "[Bob actionbar] You have been cuffed", "[Bob sound] field_24065", "[Alice actionbar] You uncuffed Bob",
                "[Bob actionbar] You have been uncuffed");
        assertEquals(1, count(out, "[Alice sound] field_24064"));
        assertEquals(1, count(out, "[Bob actionbar] You have been cuffed"));
        // Once uncuffed, the player walks 1.0 in ten ticks and its jump reaches 64.42. While
        // cuffed it managed 0.3 and no lift.
        assertArrayEquals(new double[] {1, 64.42, 1}, positions(out, "[Bob client]").get(0), 1e-6);
    }

    @Test
    void leadingMakesTheCuffedPlayerWalkToTheLeaderUntilTheLeaderHitsAgain() {
        // The leader stands five blocks away along z before the first hit starts the leading.
        List<String> out = run(CUFF_BOB, "tp Alice 0 64 5", "attack Alice Bob", "tick 11", "info Bob",
                "attack Alice Bob", "tick 1", "info Bob", "tick 10", "info Bob");

        assertPrinted(out, "[Alice actionbar] You are leading Bob", "[Alice actionbar] You stopped leading Bob");
        List<double[]> bob = positions(out, "[Bob client]");
        // After eleven ticks the led player has moved more than 0.9 along z and has moved off x =
        // 1 toward the leader at x = 0.
        assertTrue(bob.get(0)[2] > 0.9 && bob.get(0)[0] < 0.9, "Bob walks at full speed toward Alice");
        // After the second hit, the positions one tick and eleven ticks later are equal, so the
        // led player has stopped.
        assertArrayEquals(bob.get(1), bob.get(2), 1e-6);
        // The leader's hits must leave the led player at 20 health in every server info line.
        assertTrue(out.stream().filter(line -> line.startsWith("[Bob server]")).allMatch(line -> line.contains("health 20.0")),
                "the leader's hits do not hurt the led player");
    }

    @Test
    void cuffedPlayersHitsDoNothing() {
        List<String> out = run(CUFF_BOB, "attack Bob Alice", "info Alice");

        // The whole line is compared, so a hit from the cuffed player must leave the other
        // player's position, pose and health unchanged.
        assertTrue(out.contains("[Alice server] pos 0.00 64.00 0.00 yaw 0.0 pose STANDING health 20.0 invulnerable false no-gravity false"));
    }

    @Test
    void aLockpickFreesTheTargetOrBreaksAndIsUsedUpEitherWay() {
        List<String> out = run(CUFF_BOB, "join Carol", "give Carol fatcuffs:lockpick", "use Carol Bob", "tick 19", "inv Carol", "tick 1", "inv Carol");

        assertPrinted(out, "[Carol sound] field_24064", "[Carol inv] slot 0: 1 fatcuffs:lockpick");
        // Only the inventory check before the twentieth tick prints a slot, so the lockpick is
        // used up whichever way it ends.
        assertEquals(1, out.stream().filter(line -> line.startsWith("[Carol inv]")).count());
        boolean freed = out.contains("[Carol actionbar] You picked the lock of Bob's cuffs") && out.contains("[Bob actionbar] You have been uncuffed");
        boolean broke = out.contains("[Carol sound] field_24061") && out.contains("[Carol actionbar] The lockpick broke");
        // The pick can free the target or break. freed != broke passes only when exactly one of
        // the two happens, and the full output becomes the failure message.
        assertTrue(freed != broke, String.join("\n", out));
    }

    @Test
    void aLockpickOnAPlayerWhoIsNotCuffedDoesNothing() {
        List<String> out = StandinServer.run("join Bob", "join Carol", "give Carol fatcuffs:lockpick", "use Carol Bob", "tick 20", "inv Carol");

        // No start sound plays, and the lockpick is still held after twenty ticks, because picking
        // needs a cuffed target.
        assertNotPrinted(out, "[Carol sound] field_24064");
        assertPrinted(out, "[Carol inv] slot 0: 1 fatcuffs:lockpick");
    }

    @Test
    void aDownedTargetIsNotCuffed() {
        // A 25-point hit downs the target instead of killing it, as ReviveSystemTest shows.
        List<String> out = StandinServer.run("join Alice", "join Bob", "give Alice fatcuffs:handcuffs", "damage Bob 25", "use Alice Bob", "tick 20");

        assertNotPrinted(out, "[Alice sound] field_24064");
        assertNotPrinted(out, "[Bob actionbar] You have been cuffed");
    }
}
