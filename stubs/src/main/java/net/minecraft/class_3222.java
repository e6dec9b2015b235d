// Stand-in for the game's server-side player: keeps its name, UUID and world.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
	private final class_2561 name;
	private final UUID uuid;
	private final class_1937 world;

	public class_3222(String name, UUID uuid, class_1937 world) {
		this.name = class_2561.method_43470(name);
		this.uuid = uuid;
		this.world = world;
	}

	public class_2561 method_5477() {
		return name;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1937 method_37908() {
		return world;
	}
}
