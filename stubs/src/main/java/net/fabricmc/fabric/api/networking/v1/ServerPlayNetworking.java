// Stand-in for the loader API's server networking: keeps a receiver for each payload id and hands it each payload received.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {
	}

	/**
	 * A second receiver for an id replaces the first here; Fabric keeps the first and returns
	 * false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(id, handler);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_8710.class_9154<T> id, T payload, class_3222 player) {
		((PlayPayloadHandler<T>) RECEIVERS.get(id)).receive(payload, new Context(player, Runnable::run));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player, Executor server) {
	}
}
