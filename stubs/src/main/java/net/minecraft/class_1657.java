// Stand-in for the game's player: keeps the block it stands on and prints the chat messages it is sent.
package net.minecraft;

public class class_1657 {
	public class_2338 position = new class_2338(0, 64, 0);

	public class_2338 method_24515() {
		return position;
	}

	public void method_7353(class_2561 text, boolean overlay) {
		System.out.println("[chat] " + text.getString().replaceAll("\u00a7.", ""));
	}
}
