// Stand-in for Minecraft 1.21.1's sound.SoundEvents: the sounds the mod plays, each named after
// its field, as their real ids are not known here.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15131 = new class_3414("field_15131");
    public static final class_3414 field_24061 = new class_3414("field_24061");
    public static final class_3414 field_24063 = new class_3414("field_24063");
    public static final class_3414 field_24064 = new class_3414("field_24064");
    public static final class_3414 field_24065 = new class_3414("field_24065");
    public static final class_6880.class_6883<class_3414> field_14684 = new class_6880.class_6883<>(new class_3414("field_14684"));
    public static final class_6880.class_6883<class_3414> field_14761 = new class_6880.class_6883<>(new class_3414("field_14761"));
    public static final class_6880.class_6883<class_3414> field_14883 = new class_6880.class_6883<>(new class_3414("field_14883"));
    public static final class_6880.class_6883<class_3414> field_14966 = new class_6880.class_6883<>(new class_3414("field_14966"));
}
