// Stand-in for the game's client-side player: a player as the client sees it.
package net.minecraft;

public class class_746 extends class_1657 {
}
