// Stand-in for the game's server-side player: keeps its name, UUID, world and permission level.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
	private final class_2561 name;
	private final UUID uuid;
	public class_1937 world;
	public int permissionLevel;

	public class_3222(String name, UUID uuid, class_1937 world, int permissionLevel) {
		this.name = class_2561.method_43470(name);
		this.uuid = uuid;
		this.world = world;
		this.permissionLevel = permissionLevel;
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

	public boolean method_5687(int level) {
		return permissionLevel >= level;
	}
}
