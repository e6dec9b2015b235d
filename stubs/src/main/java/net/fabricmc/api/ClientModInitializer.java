// Stand-in for the mod loader's client entrypoint: called once when the client loads the mod.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
