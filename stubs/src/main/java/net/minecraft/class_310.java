// Stand-in for the game's client: keeps its player, world, text renderer and open screen.
package net.minecraft;

public class class_310 {
	public class_746 field_1724;
	public class_1937 field_1687;
	public class_437 field_1755;
	public final class_327 textRenderer = new class_327();

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			// the scaled size of an 854 by 480 window
			screen.init(this, 427, 240);
		}
	}
}
