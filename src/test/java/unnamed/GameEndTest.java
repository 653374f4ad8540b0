/*
 * Starts the ErrorScreen MIDlet once for the class. Each test ends it through
 * GameScreen.instance.exitApp and starts it again with Emulator.restart to check what the
 * settings.dat record carried across. exit first restarts the MIDlet when an earlier test left it
 * ended, so the tests run in either order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** How the second program ends: by exitApp, and started again in the same emulator. */
public class GameEndTest {
    private static final String MIDLET = "unnamed.ErrorScreen";

    @BeforeClass
    public static void start() {
        Emulator.start(MIDLET);
        Emulator.waitFor(() -> ac.current != null, 10000);
    }

    private static void exit() {
        if (!Emulator.running(MIDLET)) {
            Emulator.restart(MIDLET);
        }
        GameScreen.instance.exitApp();
        Emulator.waitFor(() -> !Emulator.running(MIDLET), 5000);
    }

    private static DataInputStream settings() {
        return new DataInputStream(new ByteArrayInputStream(
                Environment.loadRecord("settings.dat", 1)));
    }

    @Test
    public void exitSavesTheSettingsStopsVibrationAndALaterStartReadsThemBack() throws Exception {
        GameScreen.setVibrationEnabled(true);
        GameScreen.savedCounterA = 7;
        GameScreen.language = 2;
        Emulator.vibrations.clear();
        exit();
        // Exiting must send exactly one vibrate, of 0 ms.
        assertEquals("[0]", Emulator.vibrations.toString());
        DataInputStream saved = settings();
        // The counter follows two ints, so skipping 8 bytes reaches it.
        saved.skipBytes(8);
        assertEquals(7, saved.readInt());

        GameScreen.savedCounterA = 0;
        GameScreen.language = -1;
        Emulator.restart(MIDLET);
        assertEquals(7, GameScreen.savedCounterA);
        assertEquals(2, GameScreen.language);
    }

    @Test
    public void aStartResetsSettingsWithAWrongHeader() throws Exception {
        GameScreen.savedCounterA = 7;
        exit();
        byte[] wrong = Environment.loadRecord("settings.dat", 1);
        // Byte 3 is the low byte of the 0x5252 header. Changing it must make the next start reset
        // the counter to 0 and the language to -1, then write the header again.
        wrong[3] = 0x53;
        Environment.saveRecord("settings.dat", 1, wrong);
        Emulator.restart(MIDLET);
        assertEquals(0, GameScreen.savedCounterA);
        assertEquals(-1, GameScreen.language);
        assertEquals(0x5252, settings().readInt());
    }
}
