// Stand-in for the game's world: keeps the state set at each position, air elsewhere; it has no neighbour updates, so the flags change nothing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	private final Map<class_2338, class_2680> states = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public void method_8501(class_2338 pos, class_2680 state) {
		method_8652(pos, state, 3);
	}

	public void method_8652(class_2338 pos, class_2680 state, int flags) {
		states.put(pos, state);
	}
}
