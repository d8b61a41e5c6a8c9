// Stand-in for Fabric API's PlayerInventoryStorage: a view of every slot of a player's inventory.
package net.fabricmc.fabric.api.transfer.v1.item;

import java.util.Iterator;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.minecraft.class_1657;
import net.minecraft.class_1661;

public final class PlayerInventoryStorage implements Iterable<StorageView<ItemVariant>> {
    private final class_1661 inventory;

    private PlayerInventoryStorage(class_1661 inventory) { this.inventory = inventory; }

    public static PlayerInventoryStorage of(class_1657 player) { return new PlayerInventoryStorage(player.method_31548()); }

    @Override
    public Iterator<StorageView<ItemVariant>> iterator() {
        // Each view gives only its resource, with no amount or extraction as in Fabric API's
        // storage views.
        return IntStream.range(0, inventory.method_5439())
                .<StorageView<ItemVariant>>mapToObj(slot -> () -> ItemVariant.of(inventory.method_5438(slot))).iterator();
    }
}
