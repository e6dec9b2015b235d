// Stand-in for the game's screen: keeps its title, client, size and widgets, and draws the widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public final List<class_339> widgets = new ArrayList<>();
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	protected int field_22789;
	protected int field_22790;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.textRenderer;
		field_22789 = width;
		field_22790 = height;
		widgets.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_339> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 widget : widgets) {
			widget.draw(context, field_22793);
		}
	}

	/**
	 * This draws nothing, where the game's screen fills the background behind the widgets.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25421() {
		return true;
	}
}
