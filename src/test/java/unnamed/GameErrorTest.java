package unnamed;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import static org.junit.Assert.*;

/** A throw in a frame of the second program. */
public class GameErrorTest {
    private static final String MIDLET = "unnamed.ErrorScreen";

    Error thrown() {
        return new AssertionError();
    }

    String title() {
        return "Error (1)";
    }

    @Test
    public void aThrowInAFrameShowsTheErrorAndItsDismissalEnds() {
        Emulator.start(MIDLET);
        Emulator.waitFor(() -> ac.current != null, 10000);
        // Sent by the game, it throws as the next frame paints it
        ac.current.outgoing.sent.addElement(new Object() {
            public String toString() {
                throw thrown();
            }
        });
        Emulator.waitFor(() -> AppBase.getDisplay().getCurrent() instanceof Alert, 3000);
        assertEquals(title(), ((Alert) AppBase.getDisplay().getCurrent()).getTitle());
        assertTrue(Emulator.running(MIDLET));
        GameScreen.midlet.commandAction(Alert.DISMISS_COMMAND, GameScreen.midlet.errorAlert);
        Emulator.waitFor(() -> !Emulator.running(MIDLET), 3000);
    }
}
