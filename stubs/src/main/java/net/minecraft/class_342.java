// Stand-in for the game's text field: keeps its text and draws it, in a box when it draws its background.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";
	private boolean drawsBackground = true;

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y);
	}

	public void method_1858(boolean drawsBackground) {
		this.drawsBackground = drawsBackground;
	}

	/**
	 * No length cap, unlike the game.
	 */
	public void method_1852(String text) {
		this.text = text;
	}

	public String method_1882() {
		return text;
	}

	@Override
	public void draw(class_332 context, class_327 renderer) {
		context.method_25303(renderer, drawsBackground ? "[" + text + "]" : text, x, y, 0xFFFFFF);
	}
}
