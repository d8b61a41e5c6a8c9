/*
 * Tests doors locked with keys from the get_key command. The command is refused to a player who
 * was not made op, gives eight keys named by its second argument, and stores its first argument as
 * the key id that the tooltip shows. The first key id used on a door binds to it and is stored in
 * both halves' block entities without opening the door. From then on, only a player carrying that
 * key can open the door, and the binding survives a reload. Each door kind also gets a block
 * entity type of its own.
 */
package qurs.fatcuffs.doorlock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static qurs.fatcuffs.StandinServer.assertNotPrinted;
import static qurs.fatcuffs.StandinServer.assertPrinted;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import qurs.fatcuffs.StandinServer;

class DoorLockTest {
    /**
     * This is the lower half as printed once key id abc is bound. It is still closed, because
     * binding does not open the door.
     */
    private static final String LOCKED_LOWER = "[block] 0 64 3 fatcuffs:oak_door half lower open false nbt {id:\"fatcuffs:oak_door_block\",key_id:\"abc\"}";

    @Test
    void getKeyGivesEightKeysWithTheKeyIdAndName() {
        // Both arguments are quoted, so the key id can contain a space, and the tooltip shows it
        // without the quotes.
        List<String> out = StandinServer.run("join Alice", "op Alice", "as Alice /get_key \"front door\" \"Front Door\"", "inv Alice", "tooltip Alice");

        assertPrinted(out, "[Alice] command result 1", "[Alice inv] slot 0: 8 fatcuffs:door_key \"Front Door\"", "[Alice tooltip] Key: front door");
    }

    @Test
    void getKeyIsRefusedBelowLevelTwoAndGivesTheConsoleNothing() {
        List<String> out = StandinServer.run("join Bob", "as Bob /get_key abc Front", "/get_key abc Front", "inv Bob");

        // The whole output is compared. The refusal reads as an unknown command, the console gets
        // 0, and inv prints no slot because nothing was given.
        assertEquals(List.of("[Bob] error: Unknown or incomplete command", "[console] command result 0"), out);
    }

    @Test
    void theTooltipShowsTheKeyIdOrNotFound() {
        // The plain door_key given second has no key id, so selecting its slot, 1, shows not
        // found.
        List<String> out = StandinServer.run("join Alice", "op Alice", "as Alice /get_key abc Front", "give Alice fatcuffs:door_key",
                "tooltip Alice", "select Alice 1", "tooltip Alice");

        assertPrinted(out, "[Alice tooltip] Key: abc", "[Alice tooltip] Key: not found");
    }

    @Test
    void theFirstKeyUsedBindsBothHalvesWithoutOpening() {
        List<String> out = StandinServer.run("join Alice", "op Alice", "as Alice /get_key abc Front", "place fatcuffs:oak_door 0 64 3",
                "useblock Alice 0 64 3", "block 0 64 3", "block 0 65 3");

        assertPrinted(out, "[Alice] The door is now locked with key abc", "[Alice sound] field_15131", LOCKED_LOWER,
                "[block] 0 65 3 fatcuffs:oak_door half upper open false nbt {id:\"fatcuffs:oak_door_block\",key_id:\"abc\"}");
        // The first use only binds the key, so no open line appears.
        assertNotPrinted(out, "[world] oak door at 0 64 3 opens");
    }

    @Test
    void aKeyWithoutKeyIdLeavesTheDoorUnbound() {
        List<String> out = StandinServer.run("join Alice", "give Alice fatcuffs:door_key", "place fatcuffs:oak_door 0 64 3",
                "useblock Alice 0 64 3", "block 0 64 3");

        // A key without a key id opens the door like a plain one, and the stored key_id stays as
        // printed.
        assertPrinted(out, "[world] oak door at 0 64 3 opens",
                "[block] 0 64 3 fatcuffs:oak_door half lower open true nbt {id:\"fatcuffs:oak_door_block\",key_id:\"\"}");
    }

    @Test
    void anOwnedDoorOpensOnlyForAPlayerCarryingItsKeyAlsoAfterAReload() {
        // Selecting slot 5 leaves the key in slot 0, so opening works from the inventory and not
        // only from the hand. Using the upper half opens the door, and using the lower half then
        // closes it.
        List<String> out = StandinServer.run("join Alice", "join Bob", "op Alice", "op Bob", "as Alice /get_key abc Front",
                "as Bob /get_key xyz Other", "place fatcuffs:oak_door 0 64 3", "useblock Alice 0 64 3", "select Alice 5",
                "useblock Alice 0 65 3", "useblock Alice 0 64 3", "useblock Bob 0 64 3", "reload", "block 0 64 3",
                "useblock Bob 0 64 3", "useblock Alice 0 64 3");

        // The wrong key is refused both before and after the reload, and the key's owner still
        // opens the door afterwards.
        assertPrinted(out, "[world] oak door at 0 65 3 opens", "[world] oak door at 0 64 3 closes", "[Bob actionbar] The door is locked",
                LOCKED_LOWER, "[Bob actionbar] The door is locked", "[world] oak door at 0 64 3 opens");
    }

    @Test
    void aKeyBoundAfterTheChunkWasSavedIsSavedWithIt() {
        // The first reload saves the chunk before any key is used, and the second reload shows
        // that the later binding was saved as well.
        List<String> out = StandinServer.run("join Alice", "op Alice", "as Alice /get_key abc Front", "place fatcuffs:oak_door 0 64 3",
                "reload", "useblock Alice 0 64 3", "reload", "block 0 64 3");

        assertPrinted(out, "[Alice] The door is now locked with key abc", LOCKED_LOWER);
    }

    @Test
    void everyDoorHasABlockEntityOfItsOwnType() {
        List<String> lines = new ArrayList<>();
        for (int x = 0; x < StandinServer.DOORS.size(); x++) {
            // Each door kind goes at its own x in one row, and both of its halves are printed.
            lines.add("place fatcuffs:" + StandinServer.DOORS.get(x) + "_door " + x + " 64 0");
            lines.add("block " + x + " 64 0");
            lines.add("block " + x + " 65 0");
        }
        List<String> out = StandinServer.run(lines.toArray(String[]::new));

        // Pulls the block entity type id out of each line's nbt.
        Set<String> types = out.stream().map(line -> line.replaceAll(".* nbt \\{id:\"([^\"]+)\".*", "$1")).collect(Collectors.toSet());
        // Each door kind must print exactly two block lines and nothing else: with the 19 entries
        // in DOORS, that is 38 lines.
        assertEquals(2 * StandinServer.DOORS.size(), out.size(), String.join("\n", out));
        // The 19 door kinds must give 19 distinct type ids.
        assertEquals(StandinServer.DOORS.size(), types.size(), types.toString());
    }
}
