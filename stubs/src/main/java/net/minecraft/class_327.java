// Stand-in for the game's text renderer: the draw context prints in its place.
package net.minecraft;

public class class_327 {
}
