/*
 * The oxidizable variant of the reflective door block-entity provider. It passes an oxidation
 * level to the superclass and keeps a DoorBlockEntity subclass. On every call, createBlockEntity
 * looks up that subclass's public (position, state) constructor and invokes it, wrapping
 * reflection failures in a RuntimeException.
 */
package qurs.fatcuffs.doorlock.blocks;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_8177;
import net.minecraft.class_8925;

public class OxidizableDoorBlockProvider extends class_8925 implements class_2343 {
    private final Class<? extends DoorBlockEntity> blockEntityClass;

    public OxidizableDoorBlockProvider(class_8177 blockSetType, class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings, Class<? extends DoorBlockEntity> blockEntityClass) {
        super(blockSetType, oxidationLevel, settings);
        this.blockEntityClass = blockEntityClass;
    }

    /**
     * Creates a new block entity instance for the block.
     * @param pos The position of the block.
     * @param state The state of the block.
     * @return The new block entity instance.
     */
    public DoorBlockEntity createBlockEntity(class_2338 pos, class_2680 state) {
        try {
            // getConstructor only sees public constructors, and the lookup is repeated for every
            // new entity rather than cached.
            Constructor<? extends DoorBlockEntity> constructor = this.blockEntityClass.getConstructor(class_2338.class, class_2680.class);

            return constructor.newInstance(pos, state);
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            // A constructor that throws arrives as InvocationTargetException, so its cause sits
            // one level deeper inside the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // The same render type is returned for every state; the argument is ignored.
        return class_2464.field_11458;
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return super.method_54770();
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return this.createBlockEntity(pos, state);
    }
}
