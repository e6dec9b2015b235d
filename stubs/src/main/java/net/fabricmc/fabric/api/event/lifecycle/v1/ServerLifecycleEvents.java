// Stand-in for the loader API's server lifecycle events: keeps the listeners for the server's stop.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
	public static final Event<ServerStopped> SERVER_STOPPED = new Event<>();

	private ServerLifecycleEvents() {
	}

	@FunctionalInterface
	public interface ServerStopped {
		void onServerStopped(MinecraftServer server);
	}
}
