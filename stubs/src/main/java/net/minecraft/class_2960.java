// Stand-in for the game's identifier: keeps a namespace and a path, equal when both are.
package net.minecraft;

public record class_2960(String namespace, String path) {
	public static class_2960 method_60655(String namespace, String path) {
		return new class_2960(namespace, path);
	}
}
