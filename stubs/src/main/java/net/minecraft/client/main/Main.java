// Stand-in for the game with its mod loader: loads the entrypoints that fabric.mod.json names, then plays a player's actions, typed one a line, and stops the server when they end.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static class_310 client;
	private static final Map<String, class_1937> WORLDS = new HashMap<>();

	public static void main(String[] args) throws Exception {
		start();
		play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		for (ServerLifecycleEvents.ServerStopped listener : ServerLifecycleEvents.SERVER_STOPPED.listeners) {
			listener.onServerStopped(new MinecraftServer());
		}
	}

	/** Loads the mod, then makes the overworld, the client with its player and the matching server-side player, at permission level 4, as a world's owner is where cheats are on; once a run. */
	public static synchronized void start() throws IOException, ReflectiveOperationException {
		if (client != null) {
			return;
		}
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// A missing main or client array throws here, where Fabric treats it as having no
		// entrypoints.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		class_1937 world = WORLDS.computeIfAbsent("overworld", name -> new class_1937());
		client = new class_310();
		client.field_1687 = world;
		client.field_1724 = new class_746();
		ClientPlayNetworking.serverPlayer = new class_3222("Player", UUID.randomUUID(), world, 4);
	}

	/**
	 * This takes only a plain class name; Fabric also accepts an entrypoint written as an object
	 * with a value and an adapter, or one naming a field or method.
	 */
	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}

	/** Runs each command until the input ends. */
	public static void play(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				try {
					run(line.trim());
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
			}
		}
	}

	private static void run(String line) {
		String[] words = line.split("\\s+");
		switch (words[0]) {
			case "tp" -> {
				client.field_1724.position = position(words);
				ClientPlayNetworking.serverPlayer.position = client.field_1724.position;
			}
			case "go" -> {
				client.field_1687 = WORLDS.computeIfAbsent(words[1], name -> new class_1937());
				ClientPlayNetworking.serverPlayer.world = client.field_1687;
			}
			case "level" -> ClientPlayNetworking.serverPlayer.permissionLevel = Integer.parseInt(words[1]);
			case "place" -> client.field_1687.method_8501(position(words), class_2246.STONE.method_9564());
			case "block" -> System.out.println(client.field_1687.method_8320(position(words)));
			case "press" -> {
				// GLFW codes a letter key by its capital letter
				int keyCode = Character.toUpperCase(words[1].charAt(0));
				for (class_304 binding : KeyBindingHelper.BINDINGS) {
					if (binding.keyCode == keyCode) {
						binding.press();
					}
				}
				// Each press runs one end-of-tick pass, while the game ticks the client twenty
				// times a second whether or not a key is pressed.
				for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
					listener.onEndTick(client);
				}
			}
			case "type" -> widget(class_342.class, words[1]).method_1852(words.length > 2 ? line.split("\\s+", 3)[2] : "");
			case "click" -> widget(class_4185.class, words[1]).click();
			case "screen" -> client.field_1755.method_25394(new class_332(), 0, 0, 0);
			default -> System.out.println("unknown command: " + words[0]);
		}
	}

	private static class_2338 position(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static <T> T widget(Class<T> type, String index) {
		return client.field_1755.widgets.stream().filter(type::isInstance).map(type::cast).toList().get(Integer.parseInt(index));
	}
}
