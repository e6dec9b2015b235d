// Stand-in for the game's button: keeps its label and runs its action when clicked.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
	private final class_2561 label;
	private final Consumer<class_4185> onPress;

	private class_4185(class_2561 label, Consumer<class_4185> onPress, int x, int y) {
		super(x, y);
		this.label = label;
		this.onPress = onPress;
	}

	public static Builder method_46430(class_2561 label, Consumer<class_4185> onPress) {
		return new Builder(label, onPress);
	}

	public void click() {
		onPress.accept(this);
	}

	@Override
	public void draw(class_332 context, class_327 renderer) {
		context.method_27534(renderer, label, x, y, 0xFFFFFF);
	}

	public static class Builder {
		private final class_2561 label;
		private final Consumer<class_4185> onPress;
		private int x;
		private int y;

		private Builder(class_2561 label, Consumer<class_4185> onPress) {
			this.label = label;
			this.onPress = onPress;
		}

		/**
		 * Width and height are dropped here; the game's button keeps them as its size and
		 * clickable area.
		 */
		public Builder method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(label, onPress, x, y);
		}
	}
}
