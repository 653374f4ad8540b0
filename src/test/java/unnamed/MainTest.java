/*
 * Runs the MIDlet once in MicroEmulator for the whole class and checks, through the running app,
 * its start sequence, screen stack, key routing, timer, rotation, language strings and saved
 * settings. start records each new top screen with its time since launch in started, and the first
 * test reads that record. Every other test begins in onAnEmptyStack, which restarts the MIDlet if
 * an earlier test ended it, waits for the game canvas, empties the stack and clears the log. Probe
 * screens append each callback they get to the shared log as "name.call", so tests compare the log
 * with an expected call order.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

import shell.core.Main;

import static org.junit.Assert.*;

/** The first program, shell.core.Main, as MicroEmulator runs it. */
public class MainTest {
    /**
     * Class name passed to Emulator to start and restart the MIDlet and to ask whether it is still
     * running.
     */
    private static final String MIDLET = "shell.core.Main";
    /** The screens on top from the start, each with the time it came. */
    private static final Vector started = new Vector();
    /**
     * Callbacks from every Probe in call order, such as "b.setData x"; tests clear it just before
     * the steps they check.
     */
    private static final Vector log = new Vector();

    /** Writes down what GameApp asks of it; takes keys and ticks when told to. */
    static final class Probe extends Screen {
        final String name;
        /**
         * Returned from tick and the key handlers; when true, this probe keeps the key, so screens
         * below it never see it.
         */
        boolean takes;

        Probe(String name, boolean opaque) {
            this.name = name;
            // opaque is Screen's own field; the repaint test shows that painting starts at the
            // topmost opaque screen.
            this.opaque = opaque;
        }

        public void setData(Object data) { log.addElement(name + ".setData " + data); }
        public void onEnter() { log.addElement(name + ".onEnter"); }
        public void onShow() { log.addElement(name + ".onShow"); }
        public void onLeave() { log.addElement(name + ".onLeave"); }
        public void onDestroy() { log.addElement(name + ".onDestroy"); }
        public void onSuspend() { log.addElement(name + ".onSuspend"); }
        public void onResume() { log.addElement(name + ".onResume"); }
        public void drawBackdrop(Graphics g, int w, int h) { log.addElement(name + ".drawBackdrop"); }
        public void render(Graphics g, boolean full) { log.addElement(name + ".render"); }
        public boolean tick() { log.addElement(name + ".tick"); return takes; }

        public boolean onKeyPressed(int action) {
            log.addElement(name + ".pressed " + action);
            return takes;
        }

        public boolean onKeyReleased(int action) {
            log.addElement(name + ".released " + action);
            return takes;
        }
    }

    /**
     * Blocks until TitleScreen is on top, so started holds the whole launch sequence before any
     * test runs.
     */
    @BeforeClass
    public static void start() {
        long begin = System.currentTimeMillis();
        Emulator.start(MIDLET);
        watchStart(begin, TitleScreen.class);
    }

    /**
     * Polls the top screen every 20 ms until one of class last appears. Each new screen that is
     * not a LoadingScreen is stored with its milliseconds since begin. For example, splashes at 50
     * and 3100 ms and the title at 6150 ms give three entries.
     */
    private static void watchStart(long begin, Class last) {
        Screen shown = null;
        while (shown == null || shown.getClass() != last) {
            Screen top = GameApp.currentState();
            // Comparing with shown stops one screen from being added on every poll.
            if (top != null && top != shown && !(top instanceof LoadingScreen)) {
                shown = top;
                started.addElement(new Object[] {top, System.currentTimeMillis() - begin});
            }
            // Inside the loop, so a start that never reaches last fails after 12 seconds.
            assertTrue(System.currentTimeMillis() - begin < 12000);
            Emulator.pause(20);
        }
    }

    @Before
    public void onAnEmptyStack() {
        // The exit and get-game tests end the MIDlet, so it is restarted here and the first splash
        // is awaited.
        if (!Emulator.running(MIDLET)) {
            Emulator.restart(MIDLET);
            Emulator.waitFor(() -> GameApp.currentState() instanceof SplashScreen, 5000);
        }
        settle();
        // The log is cleared after the stack is emptied, so callbacks from the emptying are not
        // counted.
        ScreenManager.setScreen(null);
        log.clear();
    }

    private static void settle() {
        Emulator.waitFor(() -> AppHost.getDisplay().getCurrent() == GameApp.gameCanvas, 5000);
        // A canvas that was replaced is told it is hidden after the new one is shown
        Emulator.pause(200);
        // If that late hideNotify paused the app, showNotify resumes it, so later keys and ticks
        // reach the screens.
        if (GameApp.instance.paused) {
            GameApp.gameCanvas.showNotify();
        }
    }

    /**
     * Waits up to 2 seconds for an Alert whose text is exactly text.
     */
    private static void assertAlert(String text) {
        Emulator.waitFor(() -> AppHost.getDisplay().getCurrent() instanceof Alert
                && ((Alert) AppHost.getDisplay().getCurrent()).getString().equals(text), 2000);
    }

    /**
     * setScreen calls setData(null) and onEnter, then drawBackdrop for an opaque screen, then
     * onShow, as the stack test's log shows.
     */
    private static Probe show(String name, boolean opaque) {
        Probe probe = new Probe(name, opaque);
        ScreenManager.setScreen(probe);
        return probe;
    }

    /**
     * Uses the emulated device's key code for a game action, so tests do not depend on its keypad
     * layout.
     */
    private static int keyOf(int gameAction) {
        return GameApp.gameCanvas.getKeyCode(gameAction);
    }

    /**
     * The elapsed milliseconds stored in entry i of started.
     */
    private static long shownAt(int i) {
        return ((Long) ((Object[]) started.elementAt(i))[1]).longValue();
    }

    @Test
    public void startShowsTwoSplashesThenTheNavigationScreen() {
        assertEquals(3, started.size());
        Object first = ((Object[]) started.elementAt(0))[0];
        Object second = ((Object[]) started.elementAt(1))[0];
        assertTrue(first instanceof SplashScreen && second instanceof SplashScreen);
        assertNotSame(first, second);
        // A splash stays at least 3000 ms; the 3600 ms bound leaves room for 20 ms polling and
        // scheduling delays.
        assertTrue(shownAt(1) - shownAt(0) >= 3000 && shownAt(1) - shownAt(0) < 3600);
        assertTrue(shownAt(2) - shownAt(1) >= 3000 && shownAt(2) - shownAt(1) < 3600);
    }

    @Test
    public void withoutTheNavigationSplashTheMenuFollowsTheSplashes() {
        // Read when launching; the finally clears it, so later launches show the navigation splash
        // again.
        System.setProperty("show.navigation.splash", "false");
        try {
            started.clear();
            // Relaunching with no screen runs the start sequence again; without that splash,
            // MenuScreen is the third entry.
            Main.launch(GameApp.instance, null);
            watchStart(System.currentTimeMillis(), MenuScreen.class);
            assertEquals(3, started.size());
        } finally {
            System.clearProperty("show.navigation.splash");
        }
    }

    @Test
    public void navigationScreenOpensTheMenuOn5() {
        ScreenManager.setScreen(new TitleScreen());
        // '1' leaves TitleScreen on top; only '5' opens the menu.
        GameApp.gameCanvas.keyPressed('1');
        assertTrue(GameApp.currentState() instanceof TitleScreen);
        GameApp.gameCanvas.keyPressed('5');
        assertTrue(GameApp.currentState() instanceof MenuScreen);
    }

    @Test
    public void exitEndsTheMidletWithTheSettingsSaved() throws Exception {
        ScreenManager.setScreen(new MenuScreen());
        Strings2.setLanguage("de");
        // Down, down, up leaves the selection one item below the first, and '5' chooses it.
        int down = keyOf(Canvas.DOWN);
        GameApp.gameCanvas.keyPressed(down);
        GameApp.gameCanvas.keyPressed(down);
        GameApp.gameCanvas.keyPressed(keyOf(Canvas.UP));
        GameApp.gameCanvas.keyPressed('5');
        Emulator.waitFor(() -> !Emulator.running(MIDLET), 5000);
        // A null timer shows that the timer was stopped on exit.
        assertNull(GameApp.timer);
        RecordStore prefs = RecordStore.openRecordStore("prefs", false);
        // Record 1 of "prefs" begins with the language as a UTF string.
        assertEquals("de", new java.io.DataInputStream(
                new java.io.ByteArrayInputStream(prefs.getRecord(1))).readUTF());
    }

    @Test
    public void getGameAsksTheDeviceToOpenTheInfoUrlThenEnds() {
        final Vector messages = new Vector();
        // Collects the text of each emulator message; the test expects the last one to end with
        // the info URL.
        Message.addListener((level, title, text, error) -> messages.addElement(text));
        ScreenManager.setScreen(new MenuScreen());
        GameApp.gameCanvas.keyPressed('5');
        Emulator.waitFor(() -> !Emulator.running(MIDLET) && messages.size() > 0, 5000);
        // Vector.toString closes with "]", so this checks the last message collected.
        assertTrue(messages.toString().endsWith(": http://localhost/get-game]"));
    }

    @Test
    public void theStackCallsEachScreenInGameAppsOrder() {
        Probe a = show("a", true);
        GameApp.register(new Probe("b", false), "b");
        GameApp.register(new Probe("c", true), "c");
        // Pushing leaves a without destroying it; b is not opaque, so it gets no drawBackdrop.
        GameApp.pushState("b", "x");
        // Replacing destroys b and enters c with its data.
        GameApp.replaceState("c", "y");
        // Popping destroys c and re-enters a without a new setData.
        GameApp.popState();
        GameApp.register(a, "a");
        // resetTo destroys a and then enters it again with fresh data.
        GameApp.resetTo("a", null);
        Emulator.pause(300);
        String expected = "[a.setData null, a.onEnter, a.drawBackdrop, a.onShow, "
                + "a.onLeave, b.setData x, b.onEnter, b.onShow, "
                + "b.onLeave, b.onDestroy, c.setData y, c.onEnter, c.drawBackdrop, c.onShow, "
                + "c.onLeave, c.onDestroy, a.onEnter, a.drawBackdrop, a.onShow, "
                + "a.onLeave, a.onDestroy, a.setData null, a.onEnter, a.drawBackdrop, a.onShow]";
        // Render calls depend on repaint timing, so they are removed before comparing.
        String seen = log.toString().replaceAll(", [abc]\\.render", "");
        assertEquals(expected, seen);
    }

    @Test
    public void theCanvasRepaintsFromTheTopmostOpaqueScreenUp() {
        show("a", true);
        GameApp.register(new Probe("b", true), "b");
        GameApp.register(new Probe("c", false), "c");
        GameApp.pushState("b", null);
        GameApp.pushState("c", null);
        log.clear();
        // Forces a full repaint; since b is opaque, a below it is never rendered.
        GameApp.gameCanvas.needsFullRedraw = true;
        // Recorder is the emulator helper's Graphics that keeps what is drawn.
        GameApp.gameCanvas.paint(new Emulator.Recorder());
        assertEquals("[b.render, c.render]", log.toString());
    }

    @Test
    public void ticksRunEvery200msWhileAScreenHoldsTheTimer() {
        Probe probe = show("a", true);
        GameApp.startTimer();
        // At a 200 ms period, 1100 ms gives about 5 ticks; 4 to 6 allows for start offset and
        // jitter.
        Emulator.pause(1100);
        GameApp.stopTimer();
        int ticks = 0;
        for (int i = 0; i < log.size(); i++) {
            ticks += log.elementAt(i).equals("a.tick") ? 1 : 0;
        }
        assertTrue("ticks: " + ticks, ticks >= 4 && ticks <= 6);
        log.clear();
        // Two periods with no tick show that stopTimer really stops ticking.
        Emulator.pause(400);
        assertFalse(log.contains("a.tick"));
    }

    @Test
    public void keysGoFromTheTopScreenDownUntilOneTakesThem() {
        Probe bottom = show("bottom", true);
        Probe top = new Probe("top", false);
        GameApp.register(top, "top");
        GameApp.pushState("top", null);
        bottom.takes = true;
        log.clear();
        // '5' is action 15; top returns false, so bottom gets it too and takes it, and release of
        // '#' (21) goes the same way.
        GameApp.gameCanvas.keyPressed('5');
        GameApp.gameCanvas.keyReleased('#');
        top.takes = true;
        // Now top takes action 24 from -6, so bottom never sees it.
        GameApp.gameCanvas.keyPressed(-6);
        assertEquals("[top.pressed 15, bottom.pressed 15, top.released 21, bottom.released 21,"
                + " top.pressed 24]", log.toString());
    }

    @Test
    public void keysMapToActionsAndSomeAreNotHandedOn() {
        int[] codes = {'*', '0', '9', '#', -7, -6, keyOf(Canvas.UP), keyOf(Canvas.DOWN),
                keyOf(Canvas.LEFT), keyOf(Canvas.RIGHT), keyOf(Canvas.FIRE), 'q'};
        // '0'..'9' map to 10..19, '*' to 20, '#' to 21, -7 and -6 to 23 and 24, the directions and
        // fire to 1..5, and anything else to 0.
        int[] actions = {20, 10, 19, 21, 23, 24, 1, 2, 3, 4, 5, 0};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(actions[i], GameApp.mapKey(codes[i]));
        }
        show("a", true);
        log.clear();
        // Neither -10 nor 'q' reaches a screen, and while locked is set even '5' is held back.
        GameApp.gameCanvas.keyPressed(-10);
        GameApp.gameCanvas.keyPressed('q');
        GameApp.locked = true;
        GameApp.gameCanvas.keyPressed('5');
        // Cleared here because locked is static and would block keys in later tests.
        GameApp.locked = false;
        assertEquals("[]", log.toString());
    }

    @Test
    public void hideSuspendsTheTopScreenAndShowResumesAndRedraws() {
        show("a", true);
        log.clear();
        GameApp.gameCanvas.hideNotify();
        // Hiding the canvas only suspends the top screen.
        assertEquals("[a.onSuspend]", log.toString());
        GameApp.gameCanvas.showNotify();
        Emulator.pause(300);
        // Entry 0 is the onSuspend call logged before the log was read, so onResume comes next and
        // a redraw follows.
        assertEquals("a.onResume", log.elementAt(1));
        assertTrue(log.contains("a.render"));
    }

    // As MicroEmulator's Resize does
    private static void turn(J2SEDeviceDisplay display, Rectangle size) {
        // Both rectangles are changed before sizeChanged, so the canvas reads the new size.
        display.setDisplayRectangle(size);
        display.setDisplayPaintable(size);
        MIDletBridge.getMIDletAccess().getDisplayAccess().sizeChanged();
    }

    @Test
    public void aLandscapeCanvasAsksInTheCurrentLanguageToSlideTheScreen() {
        J2SEDeviceDisplay display =
                (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
        Rectangle portrait = display.getDisplayRectangle();
        show("a", true);
        Strings2.setLanguage("en");
        // At 320 by 240 the canvas is wider than tall; it suspends the top screen and draws
        // messages[0][0], the English prompt.
        turn(display, new Rectangle(0, 0, 320, 240));
        try {
            Emulator.Recorder g = new Emulator.Recorder();
            GameApp.gameCanvas.paint(g);
            assertTrue(g.drawn.toString(), g.drawn.contains(ScreenCanvas.messages[0][0]));
            assertTrue(log.contains("a.onSuspend"));
        } finally {
            // Restores the portrait size and repaints, so later tests run on the usual canvas.
            turn(display, portrait);
            GameApp.gameCanvas.paint(new Emulator.Recorder());
        }
    }

    /**
     * Reads the public title field by reflection from the registry entry for game.
     */
    private static Object title(String game) throws Exception {
        Object entry = Strings2.gameRegistry.get(game);
        return entry.getClass().getField("title").get(entry);
    }

    @Test
    public void eachLanguageFillsItsLabelsAndEachGameReadsItsOwnText() throws Exception {
        Strings2.setLanguage("fr");
        assertEquals("COMMANDES", Strings2.controlsTitle);
        // A null title means the game has no text in that language.
        assertNull(title("skate"));
        Strings2.setLanguage("de");
        assertEquals("Die Sims 2 Gestrandet", title("castaway"));
        assertEquals("Need for Speed ProStreet", title("prostreet"));
        assertNull(title("spore"));
        // LocaleStrings keeps its own language, apart from Strings2.
        LocaleStrings.setLanguage("it");
        assertEquals("CONTROLLI", LocaleStrings.controlsTitle);
    }

    @Test
    public void settingsAreLoadedAtStartAndAMissingOrBadRecordResetsThem() throws Exception {
        Strings2.setLanguage("de");
        GameApp.saveSettings();
        Strings2.setLanguage("en");
        // Launching loads the saved "de", overriding the "en" set just before.
        Main.launch(GameApp.instance, new Probe("a", true));
        assertEquals("de", Strings2.getLanguage());

        Strings2.setLanguage("de");
        // With no store, launching falls back to "en".
        RecordStore.deleteRecordStore("prefs");
        // Launch replaces the current displayable, so the canvas is awaited again before
        // relaunching.
        settle();
        Main.launch(GameApp.instance, new Probe("a", true));
        assertEquals("en", Strings2.getLanguage());

        Strings2.setLanguage("de");
        RecordStore prefs = RecordStore.openRecordStore("prefs", true);
        // A one-byte record cannot be read as the saved settings, so the language resets to "en".
        prefs.addRecord(new byte[] {9}, 0, 1);
        prefs.closeRecordStore();
        settle();
        Main.launch(GameApp.instance, new Probe("a", true));
        assertEquals("en", Strings2.getLanguage());
    }

    @Test
    public void errorsAndLifecycleCallsWithNoHostShowTheCode() {
        try {
            // Called with no host, it shows code 1.
            Main.reportError();
            assertAlert("Error 1");
            // With a null host, pauseApp and destroyApp show codes 2 and 3.
            Main.launch(null, null);
            ((Main) Main.instance).pauseApp();
            assertAlert("Error 2");
            ((Main) Main.instance).destroyApp(false);
            assertAlert("Error 3");
        } finally {
            // Relaunches with the real host and brings the canvas back for later tests.
            Main.launch(GameApp.instance, new Probe("a", true));
            AppHost.getDisplay().setCurrent(GameApp.gameCanvas);
        }
    }

    @Test
    public void launchStartsTheHostWithTheGivenScreen() {
        Probe probe = new Probe("a", true);
        Main.launch(GameApp.instance, probe);
        // launch puts the screen on top before returning, while the canvas may become current only
        // later, hence the wait.
        assertSame(probe, GameApp.currentState());
        Emulator.waitFor(() -> AppHost.getDisplay().getCurrent() == GameApp.gameCanvas, 2000);
        assertTrue(log.contains("a.onEnter"));
    }
}
