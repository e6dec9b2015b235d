package cybera.erasable.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import cybera.erasable.ErasableMod;
import cybera.erasable.client.config.ConfigManager;
import cybera.erasable.client.gui.ErasableConfigScreen;
import cybera.erasable.network.EraseAreaPayload;
import cybera.erasable.network.UndoErasePayload;

/**
 * Classe principale del client per il mod Erasable.
 * Gestisce le keybinding e l'integrazione con il sistema client.
 */
public class ErasableClient implements ClientModInitializer {
	/**
	 * Static so the tick callback can reach them; they stay null until onInitializeClient has run.
	 */
	private static class_304 eraseKeyBinding;
	private static class_304 configKeyBinding;
	private static class_304 undoKeyBinding;

	@Override
	public void onInitializeClient() {
		eraseKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.erasable.erase",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_U,
				"category.erasable.general"));


		configKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.erasable.config",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_Y,
				"category.erasable.general"));

		undoKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.erasable.undo",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_I,
				"category.erasable.general"));

        // Gestione dei tasti a ogni tick del client
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // handleEraseKey runs once for each true result from method_1436, so more than one
            // request can go out in a single tick.
            while (eraseKeyBinding.method_1436()) {
                handleEraseKey(client);
            }

			while (configKeyBinding.method_1436()) {
				handleConfigKey(client);
			}

			while (undoKeyBinding.method_1436()) {
				handleUndoKey(client);
			}
		});

		ErasableMod.LOGGER.info("Erasable client initialized!");
	}

	private void handleUndoKey(class_310 client) {
		// Without field_1724 there is nowhere to show the confirmation, so the press is ignored.
		if (client.field_1724 == null) return;

		// Richiede l'annullamento dell'ultimo erase al server
		ClientPlayNetworking.send(new UndoErasePayload());

		// This confirms only that the request was sent. Whether anything was restored comes back
		// in the server's own message.
		client.field_1724.method_7353(class_2561.method_43470("\u00a7eRichiesta di annullamento inviata."), false);
	}

	private void handleEraseKey(class_310 client) {
		if (client.field_1724 == null || client.field_1687 == null) {
			return;
		}

		// The corners are read from ConfigManager's static fields, which ErasableConfigScreen
		// fills. Area size is not checked here; the server enforces the 50,000 limit.
		var pos1 = ConfigManager.getPos1();
		var pos2 = ConfigManager.getPos2();

		// Verifica che siano impostate entrambe le posizioni
		if (pos1 == null || pos2 == null) {
			client.field_1724.method_7353(class_2561.method_43470("\u00a7cImposta entrambe le posizioni prima di cancellare!"), false);
			return;
		}

        // Invia packet al server
        ClientPlayNetworking.send(new EraseAreaPayload(pos1, pos2));

        // Shown as soon as the payload is sent. A refusal for permission or size arrives later as
        // a separate server message.
        client.field_1724.method_7353(class_2561.method_43470("\u00a7aRichiesta di cancellazione inviata."), false);
	}

    /**
     * Passes field_1755 as the parent, which the screen's method_25419 shows again when it closes.
     */
    private void handleConfigKey(class_310 client) {
        // Apri la GUI di configurazione
        client.method_1507(new ErasableConfigScreen(client.field_1755));
    }


}
