/*
 * Runs the application: it owns the full-screen canvas, a back-buffer image and a stack of Screen
 * states, where index 0 is the current top. States are registered by name. pushState,
 * replaceState, resetTo and popState call each state's hooks in a fixed order (onLeave, onDestroy,
 * setData, onEnter, drawBackdrop for opaque states, onShow) and then repaint. These four are
 * synchronized on the class and set busy, so the canvas ignores keys while the stack changes. A
 * shared 200 ms timer, counted by startTimer and stopTimer, ticks the states. The class also maps
 * keys, keeps settings in record 1 of the "prefs" record store, and animates a bouncing bar that
 * is shown while no state is current.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

import shell.core.Main;

public final class GameApp extends AppHost {
    public static GameApp instance;
    public static GameApp activeInstance;
    public static ScreenCanvas gameCanvas;
    public static Hashtable screenRegistry;
    public static Vector screenStack;
    public static Image backBuffer;
    public static Settings settings;
    public static Timer timer;
    /**
     * Number of startTimer calls not yet matched by stopTimer; the timer runs only while this is
     * above zero.
     */
    public static int timerUsers;
    /**
     * Set by pause and cleared by start; while it is true, ScreenCanvas.showNotify does not resume
     * the app.
     */
    public boolean hidden;
    /**
     * Set by suspend and cleared by resume; when start is called while this is true, it only
     * resumes and does not build a new canvas.
     */
    public boolean paused = false;
    public static boolean firstFrame = true;
    public static int barPos;
    public static int barStep;
    public static int barSegWidth;
    public static int barX;
    public static int barY;
    public static boolean barVisible;
    /**
     * True for the whole of a stack change; the canvas key handlers drop input while it is set.
     */
    public static boolean busy = false;
    public static boolean locked = false;
    public static long lastTick = 0L;

    public GameApp() {
        instance = this;
        activeInstance = this;
        timerUsers = 0;
        screenRegistry = new Hashtable();
        screenStack = new Vector();
        settings = new Settings();
    }

    /**
     * The first call creates the canvas and a back buffer the size of the canvas, then applies
     * settings and shows the pending screen. The back buffer must exist before setScreen, because
     * state changes draw backdrops into it.
     */
    public final void start() {
        hidden = false;
        if (paused) {
            resume();
        } else {
            Display disp = getDisplay();
            gameCanvas = new ScreenCanvas();
            disp.setCurrent(gameCanvas);
            backBuffer = Image.createImage(gameCanvas.getWidth(),
                    gameCanvas.getHeight());
            Settings.apply();
            ScreenManager.setScreen(Main.takePendingScreen());
        }
    }

    public final void pause() {
        System.gc();
        hidden = true;
    }

    /**
     * Does nothing when already paused. With an empty stack it still sets paused, but no state
     * gets onSuspend.
     */
    public final void suspend() {
        System.gc();
        if (paused) {
            return;
        } else {
            paused = true;

            Screen firstState;
            try {
                firstState = (Screen) screenStack.firstElement();
                firstState.onSuspend();
            } catch (NoSuchElementException e) {
                return;
            }
        }
    }

    public final void resume() {
        System.gc();
        if (!paused) {
            return;
        } else {
            paused = false;

            Screen state;
            try {
                state = (Screen) screenStack.firstElement();
                state.onResume();
                // A full redraw is requested because the whole display has to be repainted after
                // the app comes back.
                requestRedraw();
            } catch (NoSuchElementException e) {
                return;
            }
        }
    }

    public final void destroy(boolean unconditional) {
        Display disp = getDisplay();
        disp.setCurrent(null);
        Shutdown.execute();
    }

    public static Screen currentState() {
        try {
            return (Screen) screenStack.firstElement();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    /**
     * The registered state is compared to the top by identity. An unknown name or an empty stack
     * gives false, since the stack never holds null.
     */
    public static boolean isCurrent(String name) {
        try {
            return screenRegistry.get(name) == screenStack.firstElement();
        } catch (NoSuchElementException e) {
            return false;
        }
    }

    public static void register(Screen state, String name) {
        screenRegistry.put(name, state);
    }

    /**
     * The old top stays on the stack below the new state and only gets onLeave. An exception from
     * that step, an empty stack included, is printed and the push goes on. An unregistered name
     * changes nothing on the stack.
     */
    public static synchronized void pushState(String name, Object param) {
        busy = true;

        Screen oldState;
        try {
            oldState = (Screen) screenStack.firstElement();
            oldState.onLeave();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Screen newState = (Screen) screenRegistry.get(name);
        if (newState != null) {
            newState.setData(param);
            newState.onEnter();
            screenStack.insertElementAt(newState, 0);

            if (newState.opaque) {
                newState.drawBackdrop(backBuffer.getGraphics(),
                        gameCanvas.getWidth(), gameCanvas.getHeight());
            }

            newState.onShow();
            // Only repaints and leaves needsFullRedraw unset, so the canvas draws just the new top
            // with render(g, false).
            refresh();
        }

        busy = false;
    }

    /**
     * Removes and destroys the top and puts the new state in its place, so the stack depth stays
     * the same. Unlike pushState, it ends with a full redraw.
     */
    public static synchronized void replaceState(String name, Object param) {
        busy = true;

        Screen oldState;
        try {
            oldState = (Screen) screenStack.firstElement();
            oldState.onLeave();
            screenStack.removeElement(oldState);
            oldState.onDestroy();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Screen newState = (Screen) screenRegistry.get(name);
        if (newState != null) {
            newState.setData(param);
            newState.onEnter();
            screenStack.insertElementAt(newState, 0);

            if (newState.opaque) {
                newState.drawBackdrop(backBuffer.getGraphics(),
                        gameCanvas.getWidth(), gameCanvas.getHeight());
            }

            newState.onShow();
            requestRedraw();
        }

        busy = false;
    }

    public static synchronized void resetTo(String name, Object param) {
        busy = true;

        Screen oldState;
        try {
            // Empties the stack from the top down; each state gets onLeave and then onDestroy.
            while (screenStack.size() > 0) {
                oldState = (Screen) screenStack.firstElement();
                oldState.onLeave();
                screenStack.removeElement(oldState);
                oldState.onDestroy();
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Screen newState = (Screen) screenRegistry.get(name);
        if (newState != null) {
            newState.setData(param);
            newState.onEnter();
            screenStack.insertElementAt(newState, 0);

            if (newState.opaque) {
                newState.drawBackdrop(backBuffer.getGraphics(),
                        gameCanvas.getWidth(), gameCanvas.getHeight());
            }

            newState.onShow();
            requestRedraw();
        }

        busy = false;
    }

    /**
     * After the top is removed, the state below it is entered again. If the removed state was
     * opaque, the backdrop is redrawn by the nearest opaque state still on the stack. For example,
     * popping A from [A opaque, B, C opaque] makes B current, and C draws the backdrop. Popping
     * the last state leaves the stack empty; firstElement throws, the exception is printed, and
     * onShow is skipped.
     */
    public static synchronized void popState() {
        busy = true;

        Screen oldState;
        try {
            oldState = (Screen) screenStack.firstElement();
            oldState.onLeave();
            boolean wasOpaque = oldState.opaque;
            screenStack.removeElement(oldState);
            oldState.onDestroy();
            System.gc();

            Screen newState = (Screen) screenStack.firstElement();
            newState.onEnter();

            if (wasOpaque) {
                int stackSize = screenStack.size();

                for (int i = 0; i < stackSize; ++i) {
                    Screen state = (Screen) screenStack.elementAt(i);

                    if (state.opaque) {
                        state.drawBackdrop(backBuffer.getGraphics(),
                                gameCanvas.getWidth(), gameCanvas.getHeight());
                        break;
                    }
                }
            }

            newState.onShow();
            requestRedraw();
        } catch (Exception e) {
            e.printStackTrace();
        }

        busy = false;
    }

    /**
     * The first user creates the timer, which first fires after 200 ms and then every 200 ms.
     * Every call adds one user.
     */
    public static void startTimer() {
        if (timerUsers == 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public final void run() {
                    if (GameApp.timerUsers > 0) {
                        // The stack changes only under GameApp's lock
                        synchronized (GameApp.class) {
                            int stackSize = GameApp.screenStack.size();

                            for (int i = 0; i < stackSize; ++i) {
                                Screen state =
                                        (Screen) GameApp.screenStack.elementAt(i);
                                // States are ticked from the top down. A tick returning true stops
                                // the states below it from ticking in that round.
                                if (state.tick()) {
                                    return;
                                }
                            }
                        }

                    }
                }
            }, 200L, 200L);
        }
        ++timerUsers;
    }

    /**
     * Calls made when the count is already zero are ignored. The call that releases the last user
     * cancels the timer and drops it.
     */
    public static void stopTimer() {
        if (timerUsers > 0) {
            --timerUsers;
            if (timerUsers <= 0) {
                timerUsers = 0;
                timer.cancel();
                timer = null;
            }

        }
    }

    public static void exitApp() {
        terminate();
    }

    /**
     * Returns the internal action codes. Digits 0 to 9 give 10 to 19, star gives 20, pound 21, raw
     * code -7 gives 23 and -6 gives 24. Other keys go by game action: up 1, down 2, left 3, right
     * 4, fire 5. Anything else gives 0, which the key handlers ignore. Digit keys are matched
     * first, so key 5 always gives 15, even on a device that also reports it as FIRE.
     */
    public static int mapKey(int keyCode) {
        switch (keyCode) {
        case Canvas.KEY_STAR:
            return 20;
        case Canvas.KEY_NUM0:
            return 10;
        case Canvas.KEY_NUM1:
            return 11;
        case Canvas.KEY_NUM2:
            return 12;
        case Canvas.KEY_NUM3:
            return 13;
        case Canvas.KEY_NUM4:
            return 14;
        case Canvas.KEY_NUM5:
            return 15;
        case Canvas.KEY_NUM6:
            return 16;
        case Canvas.KEY_NUM7:
            return 17;
        case Canvas.KEY_NUM8:
            return 18;
        case Canvas.KEY_NUM9:
            return 19;
        case Canvas.KEY_POUND:
            return 21;
        case -7:
            return 23;
        case -6:
            return 24;
        default:
            switch (gameCanvas.getGameAction(keyCode)) {
            case Canvas.UP:
                return 1;
            case Canvas.LEFT:
                return 3;
            case Canvas.RIGHT:
                return 4;
            case Canvas.DOWN:
                return 2;
            case Canvas.FIRE:
                return 5;
            default:
                return 0;
            }
        }
    }

    public static void refresh() {
        gameCanvas.repaint();
        // serviceRepaints blocks until the pending paint has run, so the new frame is on screen
        // when this returns.
        gameCanvas.serviceRepaints();
    }

    public static void requestRedraw() {
        gameCanvas.needsFullRedraw = true;
        refresh();
    }

    /**
     * Layout code uses this fixed 240 by 320 size, not the real canvas size.
     */
    public static int screenWidth() {
        return 240;
    }

    public static int screenHeight() {
        return 320;
    }

    public static void openUrl(String url) {
        try {
            Main.instance.platformRequest(url);
        } catch (Exception e) {
        }
    }

    public static void loadSettings() {
        RecordStore store = null;
        try {
            // Any failure gives default settings through Settings.reset: the store cannot be
            // opened, record 1 is missing, or the data does not read.
            store = RecordStore.openRecordStore("prefs", true);
            byte[] data = store.getRecord(1);
            DataInputStream input =
                    new DataInputStream(new ByteArrayInputStream(data));
            Settings.read(input);
            input.close();
        } catch (Exception e) {
            Settings.reset();
        }

        try {
            store.closeRecordStore();
        } catch (Exception e) {
        }

    }

    public static void saveSettings() {
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(byteBuffer);
            Settings.write(output);
            output.close();
            byte[] data = byteBuffer.toByteArray();
            byteBuffer.close();
            RecordStore store = RecordStore.openRecordStore("prefs", true);

            try {
                // Writing to record 1 fails with InvalidRecordIDException on the first save, so
                // the data is added as a new record instead; the first record in a store gets ID
                // 1.
                store.setRecord(1, data, 0, data.length);
            } catch (InvalidRecordIDException e) {
                store.addRecord(data, 0, data.length);
            }

            store.closeRecordStore();
        } catch (Exception e) {
        }

    }

    /**
     * The bar has eight segments. At the fixed width of 240, each segment is (240 - 4) / 8 = 29
     * pixels, so the bar is 232 wide. It starts at x = (240 - 232) / 2 = 4 and y = 320 - 6 = 314.
     */
    public static void initBar() {
        barPos = 0;
        barStep = 1;
        barSegWidth = (screenWidth() - 4) / 8;
        barX = (screenWidth() - barSegWidth * 8) / 2;
        barY = screenHeight() - 6;
        barVisible = true;
    }

    public static void hideBar() {
        barVisible = false;
    }

    // Moves the highlighted segment back and forth across the bar
    public static void stepBar() {
        refresh();

        barPos += barStep;
        // The position moves over 0 to 7. Stepping past 7 jumps to 6 and turns back, and going
        // below 0 jumps to 1 and goes forward, so the run is 6, 7, 6, 5 and so on down to 0, 1, 2.
        if (barPos >= 8) {
            barPos = 6;
            barStep = -1;
        }

        if (barPos < 0) {
            barPos = 1;
            barStep = 1;
        }

    }

    public static void drawBar(Graphics g) {
        if (barVisible) {
            g.setColor(64, 64, 128);
            // A 3-pixel track is drawn across all eight segments, then one lighter segment at
            // barPos on top of it.
            g.fillRect(barX, barY, barSegWidth * 8, 3);
            g.setColor(192, 192, 255);
            g.fillRect(barX + barPos * barSegWidth, barY, barSegWidth, 3);
        }

    }
}
