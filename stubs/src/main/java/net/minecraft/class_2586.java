// Stand-in for Minecraft 1.21.1's block.entity.BlockEntity: type, position, world and saved data.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
    }

    public class_2338 method_11016() { return pos; }

    public class_1937 method_10997() { return world; }

    public void method_31662(class_1937 world) { this.world = world; }

    /** markDirty: the chunk that holds this block entity must be saved again. */
    public void method_5431() {
        if (world != null) world.needsSaving = true;
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    /** The saved form: the type's id and what the block entity writes. */
    public final class_2487 createNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41181.getId(type).toString());
        method_11007(nbt, null);
        return nbt;
    }

    /** Loads a saved form into a new block entity of the type it names, as a chunk load does. */
    public static class_2586 createFromNbt(class_2338 pos, class_2680 state, class_2487 nbt, class_1937 world) {
        class_2586 entity = class_7923.field_41181.get(class_2960.parse(nbt.method_10558("id"))).create(pos, state);
        entity.method_31662(world);
        entity.method_11014(nbt, null);
        return entity;
    }
}
