// Stand-in for the game's key binding: keeps its key code and the presses not yet handled.
package net.minecraft;

public class class_304 {
	public final int keyCode;
	private int unhandledPresses;

	public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public void press() {
		unhandledPresses++;
	}

	public boolean method_1436() {
		if (unhandledPresses == 0) {
			return false;
		}
		unhandledPresses--;
		return true;
	}
}
