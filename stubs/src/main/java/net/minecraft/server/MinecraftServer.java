// Stand-in for the game's server: the launcher runs the server's work at once, so it holds nothing.
package net.minecraft.server;

public class MinecraftServer {
}
