/*
 * Tests the downed state that a deadly blow causes instead of death, along with reviving, carrying
 * and forcerevive, by matching info lines against DOWNED and REVIVED. A downed player lies in the
 * sleeping pose, invulnerable, at 20 health; it cannot move, hurt others or be pushed. A revived
 * player stands at 1 health. A revive finishes after forty ticks in reach, a sneaking player picks
 * the downed player up instead, and forcerevive revives at once when run by an op.
 */
package qurs.fatcuffs.revivesystem;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static qurs.fatcuffs.StandinServer.assertNotPrinted;
import static qurs.fatcuffs.StandinServer.assertPrinted;
import static qurs.fatcuffs.StandinServer.positions;

import java.util.List;

import org.junit.jupiter.api.Test;

import qurs.fatcuffs.StandinServer;

class ReviveSystemTest {
    /**
     * This is the tail of the info line for a downed player at the second joiner's spot, 1 64 0.
     */
    private static final String DOWNED = " pos 1.00 64.00 0.00 yaw 0.0 pose SLEEPING health 20.0 invulnerable true no-gravity false";
    private static final String REVIVED = " pos 1.00 64.00 0.00 yaw 0.0 pose STANDING health 1.0 invulnerable false no-gravity false";

    @Test
    void aDeadlyBlowDownsThePlayerWhoThenCannotBeHurtHitMoveOrBePushed() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "give Alice fatcuffs:handcuffs", "use Alice Bob", "tick 20",
                "damage Bob 25", "tick 1", "damage Bob 5", "attack Bob Alice", "info Bob",
                "walk Bob on", "jump Bob", "tp Alice 0.7 64 0", "tick 10", "info Bob", "info Alice");

        // The same sound as uncuffing follows the deadly blow, and the later 5-point hit still
        // leaves 20 health.
        assertPrinted(out, "[Bob actionbar] You have been cuffed", "[Bob sound] field_24065", "[Bob server]" + DOWNED, "[Bob server]" + DOWNED);
        // No death line is printed: the 25-point blow, more than the 20 health, downs the player
        // instead.
        assertNotPrinted(out, "[world] Bob died");
        // Every client position of the downed player stays at 1 64 0, even after walking, jumping
        // and ten ticks.
        positions(out, "[Bob client]").forEach(position -> assertArrayEquals(new double[] {1, 64, 0}, position));
        assertTrue(out.stream().filter(line -> line.startsWith("[Alice server]")).allMatch(line -> line.contains("health 20.0")));
        // The standing player, moved to 0.7 next to the downed one, is pushed back below x = 0.7.
        assertTrue(positions(out, "[Alice client]").get(0)[0] < 0.7, "Alice is pushed away from Bob, who is not pushed");
    }

    @Test
    void aSneakingPlayerCarriesADownedPlayerUntilUsingABlock() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "join Carol", "damage Bob 25", "sneak Carol on", "use Carol Bob",
                "sneak Alice on", "use Alice Bob", "tp Carol 5 64 5", "tick 1", "info Bob", "place fatcuffs:oak_door 6 64 5",
                "useblock Carol 6 64 5", "tp Carol 0 64 0", "tick 1", "info Bob");

        // Using a block puts the carried player down, and only then does the door open.
        assertPrinted(out, "[Carol actionbar] You picked up Bob", "[Carol sound] field_14883", "[Carol actionbar] You put Bob down",
                "[Carol sound] field_14883", "[world] oak door at 6 64 5 opens");
        // A player who is already carried cannot be picked up by a second sneaking player.
        assertNotPrinted(out, "[Alice actionbar] You picked up Bob");
        List<double[]> bob = positions(out, "[Bob server]");
        // There are two server positions, both at 5 64 5: the carried player follows the carrier
        // there, then stays put when the carrier leaves after putting it down.
        assertEquals(2, bob.size());
        bob.forEach(position -> assertArrayEquals(new double[] {5, 64, 5}, position));
    }

    @Test
    void aCarrierPicksUpNoSecondPlayerAndPutsTheFirstDown() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "join Carol", "damage Bob 25", "damage Carol 25", "sneak Alice on",
                "use Alice Bob", "use Alice Carol", "place fatcuffs:oak_door 6 64 5", "useblock Alice 6 64 5", "tp Alice 9 64 9", "tick 1", "info Bob");

        assertPrinted(out, "[Alice actionbar] You picked up Bob", "[Alice actionbar] You put Bob down");
        assertNotPrinted(out, "[Alice actionbar] You picked up Carol");
        // No tick ran before the put-down, so the carried player never left 1 64 0, and it stays
        // there when the carrier moves to 9 64 9.
        assertArrayEquals(new double[] {1, 64, 0}, positions(out, "[Bob server]").get(0));
    }

    @Test
    void reviveAfterFortyTicksInReach() {
        // After 39 ticks the player is still downed; the fortieth tick prints the revive, and info
        // follows one more tick later.
        List<String> out = StandinServer.run("join Alice", "join Bob", "damage Bob 25", "use Alice Bob", "tick 39", "info Bob",
                "tick 1", "tick 1", "info Bob");

        assertPrinted(out, "[Alice actionbar] Reviving Bob...", "[Alice sound] field_14966", "[Bob server]" + DOWNED,
                "[Alice actionbar] You revived Bob", "[Alice sound] field_14761", "[Bob server]" + REVIVED);
    }

    @Test
    void revivesOfTwoPlayersStartedTogetherBothEnd() {
        // The revives start five ticks apart, so they end at ticks 40 and 45; both fall within the
        // 45 ticks that run.
        List<String> out = StandinServer.run("join Alice", "join Bob", "join Carol", "join Dave", "damage Bob 25", "damage Dave 25",
                "use Alice Bob", "tick 5", "use Carol Dave", "tick 40", "info Bob");

        assertPrinted(out, "[Alice actionbar] You revived Bob", "[Carol actionbar] You revived Dave", "[Bob server]" + REVIVED);
    }

    @Test
    void reviveIsCancelledWhenTheReviverMovesAway() {
        // Moving the reviver ten blocks away cancels the revive with its own sound, and the player
        // stays downed.
        List<String> out = StandinServer.run("join Alice", "join Bob", "damage Bob 25", "use Alice Bob", "tp Alice 10 64 0", "tick 40", "info Bob");

        assertPrinted(out, "[Alice actionbar] Reviving Bob was cancelled", "[Alice sound] field_14684", "[Bob server]" + DOWNED);
    }

    @Test
    void forceReviveRevivesADownedPlayerAtLevelTwo() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "op Alice", "damage Bob 25", "as Bob /forcerevive Bob",
                "as Alice /forcerevive Bob", "tick 1", "info Bob", "/forcerevive Bob");

        // A player who is not op gets an unknown-command error, and the console afterwards gets
        // the not-downed error because the player was already revived.
        assertPrinted(out, "[Bob] error: Unknown or incomplete command", "[Alice] command result 1", "[Bob server]" + REVIVED,
                "[console] error: That player is not downed");
    }
}
