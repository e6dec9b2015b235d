// Stand-in for the game's block: keeps its name and its default state.
package net.minecraft;

public class class_2248 {
	private final String name;
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(String name) {
		this.name = name;
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	@Override
	public String toString() {
		return name;
	}
}
