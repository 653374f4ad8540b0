/*
 * Stores the language code as one UTF string. reset picks the first entry of
 * Strings2.languageCodes, and apply reads the stored record back through GameApp.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * What the "prefs" record keeps (GameApp.loadSettings and saveSettings): the Strings2 language
 * code.
 */
public final class Settings {
    /**
     * A short or empty input throws from readUTF before setLanguage runs, so the language stays as
     * it was.
     */
    public static void read(DataInputStream input) throws IOException {
        Strings2.setLanguage(input.readUTF());
    }

    public static void write(DataOutputStream output) throws IOException {
        output.writeUTF(Strings2.getLanguage());
    }

    public static void reset() {
        Strings2.setLanguage(Strings2.languageCodes[0]);
    }

    public static void apply() {
        GameApp.loadSettings();
    }
}
