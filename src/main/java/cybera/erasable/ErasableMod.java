/*
 * Server side of the erase feature. It registers two client-to-server payload types and a receiver
 * for each, and both receivers do their work inside the server's execute. An erase request, if it
 * passes the checks, sets every position in the box spanned by two corners and stores the states
 * it overwrote in LAST_ERASE. An undo request takes that list out and writes the states back.
 * LAST_ERASE holds at most one history per player UUID, and it is cleared when the server stops.
 */
package cybera.erasable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import cybera.erasable.network.EraseAreaPayload;
import cybera.erasable.network.UndoErasePayload;

public class ErasableMod implements ModInitializer {
	public static final String MOD_ID = "erasable";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

  /**
   * Keyed by player UUID. Each list holds only the states for which method_26215 was false, in x,
   * then y, then z loop order, each paired with its world.
   */
  private static final Map<UUID, List<BlockSnapshot>> LAST_ERASE = new ConcurrentHashMap<>();

	@Override
	public void onInitialize() {
  // Registering the IDs and codecs lets these payloads be decoded when clients send them, which
  // the receivers below rely on.
  PayloadTypeRegistry.playC2S().register(EraseAreaPayload.ID, EraseAreaPayload.CODEC);
  PayloadTypeRegistry.playC2S().register(UndoErasePayload.ID, UndoErasePayload.CODEC);
		
		LOGGER.info("Erasable mod initialized!");
		
		// Gli undo tengono il mondo in cui è avvenuta la cancellazione: non valgono per il prossimo server
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> LAST_ERASE.clear());
		
		// Registra receiver per eraseArea
		ServerPlayNetworking.registerGlobalReceiver(EraseAreaPayload.ID, (payload, context) -> {
			var player = context.player();
			
			context.server().execute(() -> {
				try {
					// A missing corner would break the bounds arithmetic in eraseArea, so the
					// request is only logged and dropped.
					if (payload == null || payload.pos1() == null || payload.pos2() == null) {
						LOGGER.warn("Payload EraseArea non valido da {}: posizioni mancanti", player.method_5477().getString());
						return;
					}
					// When method_5687(2) is false, the player gets the refusal text, no block
					// changes, and LAST_ERASE keeps its earlier entry.
					if (!player.method_5687(2)) {
						player.method_7353(class_2561.method_43470("\u00a7cNon hai il permesso di cancellare blocchi."), false);
						return;
					}
					
					eraseArea(player, payload.pos1(), payload.pos2());
        } catch (Exception e) {
					// An exception inside eraseArea is logged here instead of escaping the queued
					// task. Positions already written stay changed, and the previous undo history
					// is not replaced, because the put comes after the loops.
					LOGGER.error("Errore durante eraseArea per {}: {}", player.method_5477().getString(), e.getMessage(), e);
				}
			});
		});

    ServerPlayNetworking.registerGlobalReceiver(UndoErasePayload.ID, (payload, context) -> {
      var player = context.player();
      context.server().execute(() -> {
        var pid = player.method_5667();
        // Using remove rather than get makes undo one-shot: a second undo press finds no entry and
        // reports that there is nothing to undo.
        var snapshots = LAST_ERASE.remove(pid);
        // An erase over a box with no recorded states stores an empty list, which also ends up
        // here.
        if (snapshots == null || snapshots.isEmpty()) {
          player.method_7353(class_2561.method_43470("\u00a7eNessuna operazione da annullare."), false);
          return;
        }

        // Every snapshot of one erase stores the same world read in eraseArea, so the first one's
        // world serves the whole list.
        var world = snapshots.get(0).world;
        int restored = 0;
        for (var snap : snapshots) {
          // Positions that were skipped in eraseArea were never recorded, so anything placed there
          // since the erase is left as it is.
          world.method_8501(snap.pos, snap.state);
          restored++;
        }

        player.method_7353(class_2561.method_43470("\u00a7aUltima modifica annullata (" + restored + " blocchi ripristinati)."), false);
        LOGGER.info("Undo eseguito per {}: ripristinati {} blocchi.", player.method_5477().getString(), restored);
      });
    });
	}

  /**
   * Builds an inclusive box from the two corners and refuses it above 50,000 positions. It then
   * writes the default state of class_2246.field_10124 into every position, keeping each
   * overwritten state that is not method_26215-true for undo.
   */
  private void eraseArea(class_3222 player, class_2338 pos1, class_2338 pos2) {
		class_1937 world = player.method_37908();
		
		// Calcola bounds
		int minX = Math.min(pos1.method_10263(), pos2.method_10263());
		// Taking the min and max per axis lets the corners come in any order; for example, pos1
		// x=10 and pos2 x=4 give minX=4 and maxX=10.
		int maxX = Math.max(pos1.method_10263(), pos2.method_10263());
		int minY = Math.min(pos1.method_10264(), pos2.method_10264());
		int maxY = Math.max(pos1.method_10264(), pos2.method_10264());
		int minZ = Math.min(pos1.method_10260(), pos2.method_10260());
		int maxZ = Math.max(pos1.method_10260(), pos2.method_10260());
		
		// Dimensioni calcolate in long per evitare overflow
		long width = (long)maxX - minX + 1;
		long height = (long)maxY - minY + 1;
		long depth = (long)maxZ - minZ + 1;
		// Sizes are inclusive, so (0,0,0) to (9,4,19) counts 10*5*20 = 1000 positions, and a
		// single-position box counts 1.
		long totalBlocks = width * height * depth;

		// Limita area massima (es. 50.000 blocchi)
		final int MAX_BLOCKS = 50_000;
		// The check runs before any position is touched, so a refused request changes nothing and
		// keeps the player's previous history. Exactly 50,000 is still allowed.
		if (totalBlocks > MAX_BLOCKS) {
			LOGGER.warn("Area troppo grande: {} blocchi. Operazione annullata.", totalBlocks);
			player.method_7353(class_2561.method_43470("\u00a7cArea troppo grande: " + totalBlocks + " blocchi. Operazione annullata."), false);
			return;
		}

      // Capacity is capped at 8192 so that a large box does not preallocate its full size. The int
      // cast cannot truncate, because totalBlocks is at most 50,000 here.
      List<BlockSnapshot> history = new ArrayList<>((int) Math.min(totalBlocks, 8192));

        // Cancella area (riempie con blocchi aria, incluso acqua/lava)
      for (int x = minX; x <= maxX; x++) {
        for (int y = minY; y <= maxY; y++) {
          for (int z = minZ; z <= maxZ; z++) {
            // A new position object is made on each iteration because it is kept in the snapshot.
            class_2338 p = new class_2338(x, y, z);
            // The old state must be read before the write below; otherwise the snapshot would hold
            // the new state.
            class_2680 prev = world.method_8320(p);
            if (!prev.method_26215()) {
              history.add(new BlockSnapshot(p, prev, world));
            }
            // 2 | 16: avvisa i client senza aggiornare la forma dei vicini, che staccherebbe torce e piante prima di salvarle
            world.method_8652(p, class_2246.field_10124.method_9564(), 18);
          }
        }
      }

      // Replaces any earlier history for this player, so only the latest erase can be undone.
      LAST_ERASE.put(player.method_5667(), history);
      LOGGER.info("Area cancellata da ({},{},{}) a ({},{},{}) - {} blocchi non-aria salvati per undo", 
        minX, minY, minZ, maxX, maxY, maxZ, history.size());
	}

  /**
   * Holds one overwritten position, its previous state and its world, so undo can write it back
   * without looking a world up.
   */
  private static final class BlockSnapshot {
    final class_2338 pos;
    final class_2680 state;
    final class_1937 world;

    BlockSnapshot(class_2338 pos, class_2680 state, class_1937 world) {
      this.pos = pos;
      this.state = state;
      this.world = world;
    }
  }
}
