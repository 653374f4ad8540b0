/*
 * Runs the ErrorScreen MIDlet once for the whole class and checks GameScreen against it in the
 * live emulator. start polls GameScreen.stage every 5 ms until ac.current is set and keeps each
 * change as the loading sequence. All tests share one running game, so each one reads counts
 * before acting and compares against them. Tests that inject keys run them through betweenFrames
 * on the display's event thread.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The second program, unnamed.ErrorScreen and its GameScreen, as MicroEmulator runs it. */
public class GameScreenTest {
    private static final Vector stages = new Vector();

    @BeforeClass
    public static void start() {
        Emulator.start("unnamed.ErrorScreen");
        while (ac.current == null) {
            // A stage is kept only when it differs from the last one kept. Polling every 5 ms can
            // miss stages that pass faster, so the start-up test checks order and a minimum count,
            // not every stage.
            if (stages.isEmpty() || !stages.lastElement().equals(GameScreen.stage)) {
                stages.addElement(GameScreen.stage);
            }
            Emulator.pause(5);
        }
    }

    private static ac game() {
        return ac.current;
    }

    /** Runs on the event thread, between two frames. */
    private static void betweenFrames(Runnable keys) {
        final boolean[] done = {false};
        // callSerially runs the keys on the event thread, so they land between two frames rather
        // than during one. done is an array so the lambda can set it.
        AppBase.getDisplay().callSerially(() -> {
            keys.run();
            done[0] = true;
        });
        Emulator.waitFor(() -> done[0], 2000);
    }

    private static void waitForKeys(int count) {
        Emulator.waitFor(() -> game().keys.size() >= count, 2000);
        // The extra 300 ms catches any keys that arrive beyond the expected count, which the exact
        // assertEquals then rejects.
        Emulator.pause(300);
        assertEquals(count, game().keys.size());
    }

    private static String pressed(int keyCode) {
        // The game action is in the high 16 bits and the key code in the low 16. A negative code
        // such as -6 masks to 65530, so it reads "press <action> 65530".
        int data = Environment.mapKey(keyCode);
        return "press " + (data >> 16) + " " + (data & 0xffff);
    }

    @Test
    public void startFillsTheLoadingBarThenCreatesTheGame() {
        // At least five distinct stages, each larger than the one before, show that loading
        // advanced step by step and never went back.
        assertTrue(stages.toString(), stages.size() >= 5);
        for (int i = 1; i < stages.size(); i++) {
            assertTrue((Integer) stages.elementAt(i) > (Integer) stages.elementAt(i - 1));
        }
        // Start-up ends at stage 9, with the first language selected and font 0 and the renderer
        // created.
        assertEquals(9, GameScreen.stage);
        assertEquals(0, LanguageTable.getCurrentLanguage());
        assertNotNull(GameScreen.getFont(0));
        assertNotNull(GameScreen.renderer);
    }

    @Test
    public void theLoadingBarFillsInProportionAndIsRedWhileAClassIsMissing() {
        Emulator.Recorder g = new Emulator.Recorder();
        // Drawing progress 9 of 22 on a 240 by 320 surface must end with a red fill at 2,160, 96
        // wide and 10 high.
        GameScreen.drawLoading(new df(g, 240, 320), 9, 22);
        assertEquals("fill ff0000 2 160 96 10", g.drawn.lastElement());
    }

    @Test
    public void keysReachTheGameInOrder() {
        int before = game().keys.size();
        int up = GameScreen.instance.getKeyCode(Canvas.UP);
        betweenFrames(() -> {
            // A press, a release and another press must arrive in this order. The release is
            // written with the key code alone, as "release 49" for '1'.
            GameScreen.instance.keyPressed('1');
            GameScreen.instance.keyReleased('1');
            GameScreen.instance.keyPressed(up);
        });
        waitForKeys(before + 3);
        assertEquals(pressed('1'), game().keys.elementAt(before));
        assertEquals("release 49", game().keys.elementAt(before + 1));
        assertEquals(pressed(up), game().keys.elementAt(before + 2));
    }

    @Test
    public void aFullQueueDropsKeysAndASoftKeyRightAfterAPressIsIgnored() {
        int before = game().keys.size();
        betweenFrames(() -> {
            // Twenty presses cycle through '0' to '9' within one frame. Only 16 reach the game,
            // and the last is '5' (i = 15), so the queue keeps the first 16 and drops the rest.
            for (int i = 0; i < 20; i++) {
                GameScreen.instance.keyPressed('0' + i % 10);
            }
        });
        waitForKeys(before + 16);
        assertEquals(pressed('5'), game().keys.lastElement());

        betweenFrames(() -> {
            GameScreen.instance.keyPressed('1');
            // The soft key -6 pressed right after '1' is ignored, so this step adds only one key.
            GameScreen.instance.keyPressed(-6);
        });
        waitForKeys(before + 17);
        Emulator.pause(500);
        // After 500 ms the same soft key is taken again, so it was ignored only because it came so
        // soon after a press.
        betweenFrames(() -> GameScreen.instance.keyPressed(-6));
        waitForKeys(before + 18);
        assertEquals(pressed(-6), game().keys.lastElement());
    }

    private static void hideAndShow() {
        // hideNotify must pause the game and stop the music, and showNotify must unpause it. Each
        // wait fails after 2 s.
        GameScreen.instance.hideNotify();
        Emulator.waitFor(() -> game().paused, 2000);
        assertFalse(Environment.musicPlaying);
        GameScreen.instance.showNotify();
        Emulator.waitFor(() -> !game().paused, 2000);
    }

    @Test
    public void showingAgainSendsThePauseNoticeAndRestartsTheMusic() {
        game().state = 0;
        // In state 0, showing again must send exactly one more message, "83 425 8", and start
        // music 3 again.
        GameScreen.playMusic(3, 0);
        int sent = game().outgoing.sent.size();
        hideAndShow();
        assertEquals(sent + 1, game().outgoing.sent.size());
        assertEquals("83 425 8", game().outgoing.sent.lastElement());
        assertTrue(Environment.musicPlaying);
    }

    @Test
    public void somePlacesOfTheGameSendNoNoticeOrKeepTheMusicOff() {
        GameScreen.playMusic(3, 0);
        int sent = game().outgoing.sent.size();
        // State 40 plays the music again after showing, state 44 leaves it off, and neither sends
        // anything. The state goes back to 0 for the other tests.
        game().state = 40;
        hideAndShow();
        assertTrue(Environment.musicPlaying);
        game().state = 44;
        hideAndShow();
        assertFalse(Environment.musicPlaying);
        game().state = 0;
        assertEquals(sent, game().outgoing.sent.size());
    }

    @Test
    public void theFirstStartWritesTheDefaultSettings() throws Exception {
        DataInputStream settings = new DataInputStream(new ByteArrayInputStream(
                Environment.loadRecord("settings.dat", 1)));
        // The default record is 51 bytes. It is read in order as header 0x5252, then 0x102, then
        // 32 skipped bytes, then -1, then true.
        assertEquals(51, settings.available());
        assertEquals(0x5252, settings.readInt());
        assertEquals(0x102, settings.readInt());
        settings.skipBytes(32);
        assertEquals(-1, settings.readInt());
        assertTrue(settings.readBoolean());
    }

    @Test
    public void aSavedGameLoadsBack() throws Exception {
        // The values are set, saved, cleared and then loaded back, so they can only come back
        // through the save record.
        br.keysTaken = 5;
        br.lastAction = 7;
        assertTrue(GameScreen.saveGame());
        br.keysTaken = 0;
        br.lastAction = 0;
        assertTrue(GameScreen.loadGame());
        assertEquals(5, br.keysTaken);
        assertEquals(7, br.lastAction);
    }

    @Test
    public void aWrongHeaderOrVersionOrNoSaveLoadsNothing() throws Exception {
        // Each pair changes either the header or the version. It is written big-endian, so
        // {0x1124, 8} becomes bytes 0, 0, 0x11, 0x24 and then 0, 0, 0, 8.
        int[][] headers = {{0x1124, 8}, {0x1123, 9}};
        for (int i = 0; i < headers.length; i++) {
            byte[] data = {0, 0, (byte) (headers[i][0] >> 8), (byte) headers[i][0], 0, 0, 0,
                    (byte) headers[i][1], 0, 0, 0, 1, 0, 0, 0, 1};
            Environment.saveRecord("monopoly_savegame.dat", 1, data);
            assertFalse(GameScreen.loadGame());
        }
        // With the store deleted, loadGame must also return false.
        RecordStore.deleteRecordStore("monopoly_savegame.dat");
        assertFalse(GameScreen.loadGame());
    }

    @Test
    public void theLanguageComesFromTheSavedChoiceOrThePlatform() throws Exception {
        try {
            // With no saved choice (-1), initLanguage returns true and selects language 0, or
            // language 3 under locale de-DE, without storing it in GameScreen.language. With saved
            // choice 2 it returns false and selects 2.
            GameScreen.language = -1;
            assertTrue(GameScreen.initLanguage());
            assertEquals(0, LanguageTable.getCurrentLanguage());
            System.setProperty("microedition.locale", "de-DE");
            assertTrue(GameScreen.initLanguage());
            assertEquals(3, LanguageTable.getCurrentLanguage());
            assertEquals(-1, GameScreen.language);
            GameScreen.language = 2;
            assertFalse(GameScreen.initLanguage());
            assertEquals(2, LanguageTable.getCurrentLanguage());
        } finally {
            // The property is cleared in finally so that later tests see no locale.
            System.clearProperty("microedition.locale");
        }
        // getLanguageString reads another language's own name without selecting that language.
        assertEquals("Deutsch", GameScreen.getLanguageString(3).toString());
        assertEquals("Espa\u00f1ol", GameScreen.getLanguageString(4).toString());
    }

    @Test
    public void setLanguageSwitchesOnlyToAnotherLanguage() throws Exception {
        // Switching to 4 stores it, gives font 1 data index 4 and makes string 0 that language's
        // name. Asking for the current language or for 5 returns false and changes nothing.
        assertTrue(GameScreen.setLanguage(4));
        assertEquals(4, GameScreen.language);
        assertEquals(4, GameScreen.getFont(1).dataIndex);
        assertEquals("Espa\u00f1ol", GameScreen.getStringById(0).toString());
        assertFalse(GameScreen.setLanguage(4));
        assertFalse(GameScreen.setLanguage(5));
        assertEquals(4, LanguageTable.getCurrentLanguage());
        // Switching back to 0 lets the other tests keep the first language.
        assertTrue(GameScreen.setLanguage(0));
    }

    private static PackedString text(String s, int encoding) {
        return PackedString.fromString(s, encoding);
    }

    @Test
    public void packedStringsFormatJoinCutAndAppend() {
        // Each check runs for encodings 0 and 1 and often mixes in a string of the other encoding.
        for (int encoding = 0; encoding < 2; encoding++) {
            PackedString hello = text("Hello \\0, \\\\ \\x", encoding);
            // In the pattern, backslash 0 takes the first argument, two backslashes give one, and
            // backslash x, which has no argument, stays as it is.
            assertEquals("Hello you, \\ \\x",
                    hello.format(new PackedString[] {text("you", encoding)}).toString());
            assertEquals("lo ", hello.substring(3, 6).toString());
            // concatStrings puts a space between its parts: "ab" and "c" give "ab c".
            // formatWithNumber does the same, giving "ab 42".
            assertEquals("ab c", GameScreen.concatStrings(text("ab", encoding),
                    text("c", 1)).toString());
            assertEquals("ab 42", GameScreen.formatWithNumber(text("ab", encoding), 42)
                    .toString());
            PackedString buffer = PackedString.allocate(8, encoding);
            // An allocated buffer of capacity 8 takes appends in either encoding and can itself be
            // concatenated or appended.
            buffer.append(text("ab", 1)).append(text("cd", encoding));
            assertEquals("abcd", buffer.toString());
            assertEquals("xabcd", text("x", encoding).concat(buffer).toString());
            assertEquals("abcd", PackedString.allocate(8, encoding).append(buffer).toString());
            PackedString pattern = PackedString.allocate(8, encoding)
                    .append(text("a\\0", encoding));
            assertEquals("ab", pattern.formatWithText("b").toString());
            // With an argument in the other encoding, format returns the pattern unsubstituted.
            assertEquals("a\\0", pattern.format(new PackedString[] {text("b", 1 - encoding)})
                    .toString());
        }
        // A string made by fromString in encoding 1 stays "ab" after a concat of an encoding-0
        // string and after an append.
        assertEquals("ab", text("ab", 1).concat(text("c", 0)).toString());
        assertEquals("ab", text("ab", 1).append(text("c", 1)).toString());
    }

    @Test
    public void stringsCompareAndSearchByCharacter() {
        // Equality and search compare characters across encodings, and null is unequal.
        // indexOfString gives the first match: 2 in "xyabc", 3 at the end of "xyzab", and -1 for
        // "ba".
        assertTrue(GameScreen.equalStrings(text("abc", 0), text("abc", 1)));
        assertFalse(GameScreen.equalStrings(text("abc", 0), text("abd", 1)));
        assertFalse(GameScreen.equalStrings(text("abc", 0), null));
        assertEquals(2, GameScreen.indexOfString(text("xyabc", 0), text("ab", 1)));
        assertEquals(3, GameScreen.indexOfString(text("xyzab", 0), text("ab", 1)));
        assertEquals(-1, GameScreen.indexOfString(text("xyabc", 0), text("ba", 1)));
    }

    @Test
    public void vibrationStopsByItselfAndNothingHappensWhileDisabled() {
        Emulator.vibrations.clear();
        GameScreen.setVibrationEnabled(true);
        // vibrate(150) must record 150 and then a 0 within 600 ms, with no further call. While
        // vibration is disabled, a call records nothing.
        GameScreen.vibrate(150);
        Emulator.pause(600);
        assertEquals("[150, 0]", Emulator.vibrations.toString());
        GameScreen.setVibrationEnabled(false);
        GameScreen.vibrate(150);
        assertEquals(2, Emulator.vibrations.size());
    }

    @Test
    public void intsAreReadBigEndianFromANumberedResource() throws Exception {
        int[] array = new int[6];
        // Resource 900 must hold six big-endian ints. The matrix is filled row by row, so row 1
        // gets the last three, and asking for a seventh int runs past the end and throws
        // EOFException.
        GameScreen.readIntArray(array, 6, 900);
        assertArrayEquals(new int[] {1, 2, 3, -4, 5, 0x01020304}, array);
        int[][] matrix = new int[2][3];
        GameScreen.readIntMatrix(matrix, 2, 3, 900);
        assertArrayEquals(new int[] {-4, 5, 0x01020304}, matrix[1]);
        try {
            GameScreen.readIntArray(new int[7], 7, 900);
            fail();
        } catch (EOFException e) {
        }
    }
}
