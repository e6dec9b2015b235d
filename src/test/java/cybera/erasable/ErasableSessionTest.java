package cybera.erasable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/**
 * Plays typed sessions through the launcher, which loads the mod from fabric.mod.json once a run.
 */
class ErasableSessionTest {
	/**
	 * Output is captured only after start, so nothing printed while the mod loads ends up in the
	 * result; System.out is restored in finally even when reading fails.
	 */
	private static String play(String commands) throws IOException, ReflectiveOperationException {
		Main.start();
		PrintStream console = System.out;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
		try {
			Main.play(new BufferedReader(new StringReader(commands)));
		} finally {
			System.setOut(console);
		}
		return output.toString(StandardCharsets.UTF_8);
	}

	/** What the configuration screen draws, with the text of its six fields. */
	private static String screen(String... fields) {
		return """
				Erasable Configuration
				Posizione 1 (X Y Z):
				Posizione 2 (X Y Z):
				[%s]
				[%s]
				[%s]
				Usa posizione attuale
				[%s]
				[%s]
				[%s]
				Usa posizione attuale
				Salva
				Annulla
				Reset
				""".formatted((Object[]) fields);
	}

	@Test
	void eraseAndUndoThroughTheKeys() throws Exception {
		// The area from 1 64 1 to 3 65 3 holds two of the three stones, so the erase leaves 5 64 5
		// and the undo restores two; a second undo finds nothing. An erase undone while in the
		// nether restores the overworld, where it was made.
		assertEquals("""
				[chat] Richiesta di cancellazione inviata.
				air
				air
				stone
				[chat] Ultima modifica annullata (2 blocchi ripristinati).
				[chat] Richiesta di annullamento inviata.
				stone
				stone
				[chat] Nessuna operazione da annullare.
				[chat] Richiesta di annullamento inviata.
				[chat] Richiesta di cancellazione inviata.
				[chat] Ultima modifica annullata (2 blocchi ripristinati).
				[chat] Richiesta di annullamento inviata.
				air
				stone
				""", play("""
				press Y
				type 0 1
				type 1 64
				type 2 1
				type 3 3
				type 4 65
				type 5 3
				click 2
				place 1 64 1
				place 3 65 3
				place 5 64 5
				press U
				block 1 64 1
				block 3 65 3
				block 5 64 5
				press I
				block 1 64 1
				block 3 65 3
				press I
				press U
				go nether
				press I
				block 1 64 1
				go overworld
				block 1 64 1
				"""));
	}

	@Test
	void eraseRefusesUnsetPositionsPlainPlayersAndTooLargeAreasAndUndoNeedsAnErase() throws Exception {
		// Its output is dropped so that an undo left by another test in this run cannot change the
		// lines expected below.
		play("press I");
		// Level 0 is refused and level 4 is allowed. The area from 0 0 0 to 100 10 100, both ends
		// counted, spans 101 × 11 × 101 = 112211 blocks and is refused, so the stone at 50 5 50
		// stays.
		assertEquals("""
				[chat] Imposta entrambe le posizioni prima di cancellare!
				[chat] Nessuna operazione da annullare.
				[chat] Richiesta di annullamento inviata.
				[chat] Non hai il permesso di cancellare blocchi.
				[chat] Richiesta di cancellazione inviata.
				stone
				[chat] Area troppo grande: 112211 blocchi. Operazione annullata.
				[chat] Richiesta di cancellazione inviata.
				stone
				[chat] Nessuna operazione da annullare.
				[chat] Richiesta di annullamento inviata.
				""", play("""
				press Y
				click 4
				click 3
				press U
				press I
				press Y
				type 0 49
				type 1 5
				type 2 49
				type 3 51
				type 4 5
				type 5 51
				click 2
				place 50 5 50
				level 0
				press U
				level 4
				block 50 5 50
				press Y
				type 0 0
				type 1 0
				type 2 0
				type 3 100
				type 4 10
				type 5 100
				click 2
				press U
				block 50 5 50
				press I
				"""));
	}

	@Test
	void configurationScreenTakesTypedAndCurrentPositions() throws Exception {
		// The second row's current-position button stores 7 70 7 at once: the screen reopened
		// after cancelling still shows it, while the 9 typed into the first field is dropped.
		assertEquals(screen("", "", "", "", "", "") + screen("1", "64", "1", "7", "70", "7"), play("""
				press Y
				click 4
				screen
				type 0 1
				type 1 64
				type 2 1
				type 3 4
				type 4 66
				type 5 4
				click 2
				tp 7 70 7
				press Y
				type 0 9
				click 1
				click 3
				press Y
				screen
				click 3
				"""));
	}

	@Test
	void configurationScreenSavesNoRowWithAnInvalidNumberAndResetEmptiesIt() throws Exception {
		// Saving keeps the first row as 7 8 9 although the second row, holding abc, is refused and
		// stays 4 5 6; Reset then empties the stored positions, not only the fields.
		assertEquals("[chat] Coordinate non valide: inserisci numeri interi.\n" + screen("7", "8", "9", "4", "5", "6") + screen("", "", "", "", "", ""), play("""
				press Y
				type 0 1
				type 1 2
				type 2 3
				type 3 4
				type 4 5
				type 5 6
				click 2
				press Y
				type 0 7
				type 1 8
				type 2 9
				type 3 abc
				click 2
				press Y
				screen
				click 4
				click 3
				press Y
				screen
				click 3
				"""));
	}
}
