/*
 * Runs StandinServer with console lines that print the mod's item group and block render layers
 * and answer two console commands. It checks the group's icon and items, checks that every door
 * and no other block has a cutout layer, and checks the replies from forcerevive and get_key.
 */
package qurs.fatcuffs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static qurs.fatcuffs.StandinServer.assertPrinted;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class FATCuffsTest {
    @Test
    void startsWithItsItemGroupRenderLayersAndCommands() {
        List<String> out = StandinServer.run("group", "layers", "join Alice", "/forcerevive Alice", "/get_key abc Front");
        Set<String> doors = StandinServer.DOORS.stream().map(door -> "fatcuffs:" + door + "_door").collect(Collectors.toSet());

        assertPrinted(out, "[group] fatcuffs:item_group \"FATCuffs\" icon fatcuffs:door_key");
        // The second printed line must list the group's items. Comparing sets ignores their order,
        // and Set.of throws if an item appears twice.
        assertEquals(Stream.concat(doors.stream(), Stream.of("fatcuffs:handcuffs", "fatcuffs:lockpick")).collect(Collectors.toSet()),
                Set.of(out.get(1).substring("[group] items ".length()).split(" ")));
        assertEquals(doors.stream().map(door -> "[layers] " + door + " cutout").collect(Collectors.toSet()),
                out.stream().filter(line -> line.startsWith("[layers]")).collect(Collectors.toSet()));
        // The console gets an error from forcerevive on a player who is not downed, and gets a
        // result of 0 from get_key.
        assertPrinted(out, "[console] error: That player is not downed", "[console] command result 0");
    }
}
