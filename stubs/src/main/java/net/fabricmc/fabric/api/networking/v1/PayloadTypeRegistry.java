// Stand-in for the loader API's payload type registry: keeps the codec of each client-to-server payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * A repeated id silently replaces its codec here; Fabric's registry throws instead.
 */
public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
	private final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return PLAY_C2S;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
		codecs.put(id, codec);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_8710> class_9139<class_9129, T> codec(class_8710.class_9154<T> id) {
		return (class_9139<class_9129, T>) codecs.get(id);
	}
}
