// Stand-in for the game's draw context: prints each text drawn, one a line.
package net.minecraft;

public class class_332 {
	public void method_27534(class_327 renderer, class_2561 text, int centreX, int y, int colour) {
		System.out.println(text.getString());
	}

	public void method_25303(class_327 renderer, String text, int x, int y, int colour) {
		System.out.println(text);
	}
}
