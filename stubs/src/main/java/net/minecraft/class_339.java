// Stand-in for the game's widget: keeps where it is placed and draws itself.
package net.minecraft;

public abstract class class_339 {
	protected final int x;
	protected final int y;

	protected class_339(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public abstract void draw(class_332 context, class_327 renderer);
}
