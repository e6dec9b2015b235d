// Stand-in for the game's blocks: keeps air, and stone for a world to hold.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("air");
	public static final class_2248 STONE = new class_2248("stone");
}
