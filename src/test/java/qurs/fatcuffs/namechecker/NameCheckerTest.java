/*
 * Checks that using a standing player shows only that player's name, while using a downed player
 * starts a revive with its sound instead; the exact output allows no other lines.
 */
package qurs.fatcuffs.namechecker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import qurs.fatcuffs.StandinServer;

class NameCheckerTest {
    @Test
    void usingAPlayerShowsItsNameUnlessItIsDowned() {
        List<String> out = StandinServer.run("join Alice", "join Bob", "join Carol", "damage Carol 25", "use Alice Bob", "use Alice Carol");

        assertEquals("[Alice actionbar] Bob", out.get(0));
        assertEquals(List.of("[Alice actionbar] Reviving Carol...", "[Alice sound] field_14966"), out.subList(1, out.size()));
    }
}
