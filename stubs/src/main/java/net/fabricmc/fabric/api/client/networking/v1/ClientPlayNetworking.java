// Stand-in for the loader API's client networking: sends a payload, through its registered codec, to the server-side player's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	/** The server-side player at the other end of this client's connection. */
	public static class_3222 serverPlayer;

	private ClientPlayNetworking() {
	}

	public static void send(class_8710 payload) {
		send(payload.method_56479(), payload);
	}

	@SuppressWarnings("unchecked")
	private static <T extends class_8710> void send(class_8710.class_9154<T> id, class_8710 payload) {
		class_9139<class_9129, T> codec = PayloadTypeRegistry.playC2S().codec(id);
		class_9129 buf = new class_9129();
		codec.encode(buf, (T) payload);
		// Delivers at once, unlike Fabric, which sends over the connection.
		ServerPlayNetworking.receive(id, codec.decode(buf), serverPlayer);
	}
}
