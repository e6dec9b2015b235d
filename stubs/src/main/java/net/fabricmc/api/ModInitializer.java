// Stand-in for the mod loader's main entrypoint: called once when the game loads the mod.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
