/*
 * Defines a payload with no fields, tagged "erasable:undo_erase", so the payload's arrival alone
 * carries the message.
 */
package cybera.erasable.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record UndoErasePayload() implements class_8710 {

    public static final class_8710.class_9154<UndoErasePayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("erasable", "undo_erase"));

    /**
     * Built around one shared instance; with no components to encode, every decoded value equals
     * it.
     */
    public static final class_9139<class_9129, UndoErasePayload> CODEC =
            class_9139.method_56431(new UndoErasePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
