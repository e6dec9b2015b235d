/*
 * Carries two class_2338 positions as a payload tagged "erasable:erase_area", with a codec that
 * encodes each one in turn.
 */
package cybera.erasable.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record EraseAreaPayload(class_2338 pos1, class_2338 pos2) implements class_8710 {
    public static final class_8710.class_9154<EraseAreaPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("erasable", "erase_area"));
    /**
     * The codec writes pos1 then pos2 and hands them to the constructor in that order, so the
     * record components and these pairs must be reordered together.
     */
    public static final class_9139<class_9129, EraseAreaPayload> CODEC = class_9139.method_56435(
            class_2338.field_48404, EraseAreaPayload::pos1,
            class_2338.field_48404, EraseAreaPayload::pos2,
            EraseAreaPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
