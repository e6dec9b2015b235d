/*
 * Screen for entering the two erase corners as two rows of three text fields. Each row has a
 * button that copies the player's current position into its fields and straight into
 * ConfigManager. Save parses the six fields and stores each complete row, Cancel only closes, and
 * Reset blanks the fields and clears ConfigManager. On each method_25426 call the widgets are
 * rebuilt and refilled from ConfigManager, and method_25419 shows the parent screen again.
 */
package cybera.erasable.client.gui;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import cybera.erasable.client.config.ConfigManager;

/**
 * Schermata di configurazione per il mod Erasable.
 * Permette di impostare le posizioni pos1 e pos2 per le operazioni di cancellazione.
 */
public class ErasableConfigScreen extends class_437 {
	/**
	 * Shown again by method_25419 when this screen closes.
	 */
	private final class_437 parent;
	
	/**
	 * Reassigned on every method_25426 call. The new widgets are refilled from ConfigManager, not
	 * from the old widgets' text.
	 */
	private class_342 pos1XField;
	private class_342 pos1YField;
	private class_342 pos1ZField;
	private class_342 pos2XField;
	private class_342 pos2YField;
	private class_342 pos2ZField;
	
	private class_4185 setPos1Button;
	private class_4185 setPos2Button;
	private class_4185 saveButton;
	private class_4185 cancelButton;
	private class_4185 resetButton;

	public ErasableConfigScreen(class_437 parent) {
		super(class_2561.method_43470("Erasable Configuration"));
		this.parent = parent;
	}

  @Override
  protected void method_25426() {
    int centerX = this.field_22789 / 2;
    int centerY = this.field_22790 / 2;

    int fieldW = 64;
    int fieldH = 20;
    int gap = 8;
    int gapBtn = 16;
    int btnW = 160;
    int btnH = 20;

    // With these sizes the field row is 64*3 + 8*2 = 208 px and the full row is 208 + 16 + 160 =
    // 384 px, so baseX sits 192 px left of centerX before rounding.
    int fieldsRowW = fieldW * 3 + gap * 2;
    int fullRowW = fieldsRowW + gapBtn + btnW;

    // Allineo al pixel pari
    int baseX = (centerX - fullRowW / 2) & ~1;
    // Clearing the lowest bit rounds down to an even value; for example, centerY 135 gives 65 & ~1
    // = 64. row2Y lands 48 px lower.
    int row1Y = (centerY - 70) & ~1;
    int row2Y = (centerY - 22) & ~1;

    // Pos1 fields + button
    pos1XField = new class_342(this.field_22793, baseX, row1Y, fieldW, fieldH, class_2561.method_43473());
    // Columns step by fieldW + gap = 72 px, so Y starts at baseX+72 and Z at baseX+144.
    pos1YField = new class_342(this.field_22793, baseX + (fieldW + gap), row1Y, fieldW, fieldH, class_2561.method_43473());
    pos1ZField = new class_342(this.field_22793, baseX + (fieldW + gap) * 2, row1Y, fieldW, fieldH, class_2561.method_43473());

    pos1XField.method_1858(true);
    pos1YField.method_1858(true);
    pos1ZField.method_1858(true);

    this.method_37063(pos1XField);
    this.method_37063(pos1YField);
    this.method_37063(pos1ZField);

    // The button starts 16 px right of the third field, at baseX + 224.
    int btn1X = baseX + fieldsRowW + gapBtn;
    setPos1Button = class_4185.method_46430(
                            class_2561.method_43470("Usa posizione attuale"),
                            b -> {
                                // Without a client or player the click does nothing.
                                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                    // The position is read at click time and written to both the
                                    // fields and ConfigManager. Pos1 is therefore stored even if
                                    // the screen is then cancelled.
                                    var p = this.field_22787.field_1724.method_24515();
                                    pos1XField.method_1852(String.valueOf(p.method_10263()));
                                    pos1YField.method_1852(String.valueOf(p.method_10264()));
                                    pos1ZField.method_1852(String.valueOf(p.method_10260()));
                                    ConfigManager.setPos1(p.method_10263(), p.method_10264(), p.method_10260());
                                }
                            })
                    .method_46434(btn1X, row1Y, btnW, btnH)
                    .method_46431();
    this.method_37063(setPos1Button);

    // Pos2 fields + button
    pos2XField = new class_342(this.field_22793, baseX, row2Y, fieldW, fieldH, class_2561.method_43473());
    pos2YField = new class_342(this.field_22793, baseX + (fieldW + gap), row2Y, fieldW, fieldH, class_2561.method_43473());
    pos2ZField = new class_342(this.field_22793, baseX + (fieldW + gap) * 2, row2Y, fieldW, fieldH, class_2561.method_43473());

    pos2XField.method_1858(true);
    pos2YField.method_1858(true);
    pos2ZField.method_1858(true);

    this.method_37063(pos2XField);
    this.method_37063(pos2YField);
    this.method_37063(pos2ZField);

    int btn2X = baseX + fieldsRowW + gapBtn;
    setPos2Button = class_4185.method_46430(
                            class_2561.method_43470("Usa posizione attuale"),
                            b -> {
                                // Mirrors the pos1 button: pos2 is stored right away, whether or
                                // not Save is pressed later.
                                if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                    var p = this.field_22787.field_1724.method_24515();
                                    pos2XField.method_1852(String.valueOf(p.method_10263()));
                                    pos2YField.method_1852(String.valueOf(p.method_10264()));
                                    pos2ZField.method_1852(String.valueOf(p.method_10260()));
                                    ConfigManager.setPos2(p.method_10263(), p.method_10264(), p.method_10260());
                                }
                            })
                    .method_46434(btn2X, row2Y, btnW, btnH)
                    .method_46431();
    this.method_37063(setPos2Button);

    // Controls row - centrato
    int controlsY = centerY + 30;

    // Save, Cancel, Reset buttons - centrati orizzontalmente
    saveButton = class_4185.method_46430(
            class_2561.method_43470("Salva"),
                    b -> { saveConfiguration(); this.method_25419(); })
            .method_46434(centerX - 100, controlsY, 60, btnH)
            .method_46431();
    // Save stores and then closes. A parse failure still closes the screen after the message, and
    // any row stored before the failure stays stored.
    this.method_37063(saveButton);

    // The three 60 px buttons start at centerX-100, -30 and +40, leaving 10 px between them.
    // Cancel does not undo ConfigManager changes already made by the position buttons or by Reset.
    cancelButton = class_4185.method_46430(
            class_2561.method_43470("Annulla"),
                    b -> this.method_25419())
            .method_46434(centerX - 30, controlsY, 60, btnH)
            .method_46431();
    this.method_37063(cancelButton);

    // Reset clears ConfigManager at once rather than waiting for Save, and the screen stays open.
    resetButton = class_4185.method_46430(
            class_2561.method_43470("Reset"),
                    b -> resetFields())
            .method_46434(centerX + 40, controlsY, 60, btnH)
            .method_46431();
    this.method_37063(resetButton);

    // Load current values if any
    loadCurrentConfiguration();
  }
	
	/**
	 * Must run after the fields exist. A corner that is not set leaves its three fields as
	 * created.
	 */
	private void loadCurrentConfiguration() {
		// Carica i valori correnti dal ConfigManager
		class_2338 pos1 = ConfigManager.getPos1();
		class_2338 pos2 = ConfigManager.getPos2();
		
		if (pos1 != null) {
			pos1XField.method_1852(String.valueOf(pos1.method_10263()));
			pos1YField.method_1852(String.valueOf(pos1.method_10264()));
			pos1ZField.method_1852(String.valueOf(pos1.method_10260()));
		}
		
		if (pos2 != null) {
			pos2XField.method_1852(String.valueOf(pos2.method_10263()));
			pos2YField.method_1852(String.valueOf(pos2.method_10264()));
			pos2ZField.method_1852(String.valueOf(pos2.method_10260()));
		}
	}
	
	/**
	 * A row is stored only when all three of its fields are non-empty; a partly filled row is
	 * ignored and ConfigManager keeps its earlier value. Integer.parseInt rejects text such as "
	 * 5", "1.5" or values outside int range.
	 */
	private void saveConfiguration() {
		try {
			// Salva Pos1 se i campi sono compilati
			if (!pos1XField.method_1882().isEmpty() && !pos1YField.method_1882().isEmpty() && !pos1ZField.method_1882().isEmpty()) {
				int x1 = Integer.parseInt(pos1XField.method_1882());
				int y1 = Integer.parseInt(pos1YField.method_1882());
				int z1 = Integer.parseInt(pos1ZField.method_1882());
				ConfigManager.setPos1(x1, y1, z1);
			}
			
			// Salva Pos2 se i campi sono compilati
			if (!pos2XField.method_1882().isEmpty() && !pos2YField.method_1882().isEmpty() && !pos2ZField.method_1882().isEmpty()) {
				// Pos1 is already stored at this point, so a bad pos2 value leaves pos1 saved,
				// while a bad pos1 value skips this block entirely.
				int x2 = Integer.parseInt(pos2XField.method_1882());
				int y2 = Integer.parseInt(pos2YField.method_1882());
				int z2 = Integer.parseInt(pos2ZField.method_1882());
				ConfigManager.setPos2(x2, y2, z2);
			}
		} catch (NumberFormatException e) {
			// I valori non sono numeri validi: avvisa il giocatore
			if (this.field_22787 != null && this.field_22787.field_1724 != null) {
				// When there is no player, a parse failure shows no message at all.
				this.field_22787.field_1724.method_7353(class_2561.method_43470("\u00a7cCoordinate non valide: inserisci numeri interi."), false);
			}
		}
	}
	
	/**
	 * Clears both the widget text and ConfigManager, so a later erase press reports missing
	 * corners until new ones are set.
	 */
	private void resetFields() {
		pos1XField.method_1852("");
		pos1YField.method_1852("");
		pos1ZField.method_1852("");
		pos2XField.method_1852("");
		pos2YField.method_1852("");
		pos2ZField.method_1852("");
		
		ConfigManager.reset();
	}
	
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// The background is drawn first, then the title and labels, and the super call last, so
		// the widgets are drawn over them.
		this.method_25420(context, mouseX, mouseY, delta);
		
		// Titolo
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    // Etichette row sopra i campi (posizionate vicine alle righe)
    int label1Y = (this.field_22790 / 2 - 92) & ~1; // leggermente sopra la prima riga
    // Each label sits 22 px above its row, because row1Y uses centerY-70 and label1Y uses
    // centerY-92, and 22 is even, so rounding keeps the gap.
    int label2Y = (this.field_22790 / 2 - 44) & ~1; // leggermente sopra la seconda riga
    context.method_25303(this.field_22793, "Posizione 1 (X Y Z):", this.field_22789 / 2 - 150, label1Y, 0xFFFFFF);
    context.method_25303(this.field_22793, "Posizione 2 (X Y Z):", this.field_22789 / 2 - 150, label2Y, 0xFFFFFF);
		
		super.method_25394(context, mouseX, mouseY, delta);
	}
	
	@Override
	public void method_25419() {
		// Nothing is saved here, so closing through this method discards field text that was typed
		// but not saved.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(parent);
		}
	}
	
	@Override
	public boolean method_25421() {
		return false;
	}
}
