package cybera.erasable.client.config;

import net.minecraft.class_2338;

/**
 * Manager per la configurazione del client per il mod Erasable.
 * Gestisce la memorizzazione delle pos1 e pos2 del giocatore per le operazioni di cancellazione.
 */
public final class ConfigManager {
	/**
	 * Kept in static fields for the session only; this class never writes them anywhere. Null
	 * means unset.
	 */
	private static class_2338 pos1;
	private static class_2338 pos2;

	private ConfigManager() {
	}

	public static class_2338 getPos1() {
		return pos1;
	}

	public static class_2338 getPos2() {
		return pos2;
	}

	/**
	 * Replaces the stored corner with no range check.
	 */
	public static void setPos1(int x, int y, int z) {
		pos1 = new class_2338(x, y, z);
	}

	public static void setPos2(int x, int y, int z) {
		pos2 = new class_2338(x, y, z);
	}

	public static void reset() {
		pos1 = null;
		pos2 = null;
	}

	public static boolean hasPos1() {
		return pos1 != null;
	}

	public static boolean hasPos2() {
		return pos2 != null;
	}

	public static boolean isComplete() {
		return pos1 != null && pos2 != null;
	}

	/**
	 * For callers that treat a missing corner as an error. It throws instead of returning null.
	 */
	public static class_2338 requirePos1() {
		if (pos1 == null) {
			throw new IllegalStateException("Posizione 1 non impostata. Impostala prima di continuare.");
		}
		return pos1;
	}

	public static class_2338 requirePos2() {
		if (pos2 == null) {
			throw new IllegalStateException("Posizione 2 non impostata. Impostala prima di continuare.");
		}
		return pos2;
	}
}
