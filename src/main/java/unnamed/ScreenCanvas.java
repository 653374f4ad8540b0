/*
 * Full-screen canvas that draws the state stack and passes keys to it. When the canvas is wider
 * than it is tall, it suspends the app and shows a message, in the current language, asking the
 * user to slide the screen; going back to portrait resumes the app. On a full redraw it paints
 * every state from the nearest opaque one up to the top. Otherwise it draws only the top state, or
 * the back buffer and bar when the stack is empty. Keys are dropped while GameApp is busy or
 * locked. Otherwise they are mapped with mapKey and offered to the states from the top down until
 * one takes them.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ScreenCanvas extends Canvas {
    public static String[][] messages = {
            {"Please slide the screen", "to view this application."},
            {"Pour voir l\u2019appli,", "glisser l\u2019ecran."},
            {"Scorri lo schermo per",
                    "utilizzare l\u2019applicatione."},
            {"Schieben Sie den Bildschirm,", "um diese Anwendung anzuzeigen"},
            {"Deslice la pantalla", "para ver esta aplicacion."}};
    public boolean needsFullRedraw;
    public static boolean landscape = false;

    public ScreenCanvas() {
        setFullScreenMode(true);
    }

    public final void paint(Graphics g) {
        updateLayout();

        try {
            if (landscape) {
                // Landscape orientation: ask the user to slide the screen back
                g.setColor(0);
                // The message screen clears a fixed 320 by 320 area.
                g.setClip(0, 0, 320, 320);
                g.fillRect(0, 0, 320, 320);
                g.setColor(16777215);

                // The rows of messages follow Strings2.languageCodes
                int row = 0;
                for (int i = 0; i < Strings2.languageCodes.length; ++i) {
                    // If no code matches the current language, row 0 is used. If several codes
                    // match, the last one wins.
                    if (Strings2.languageCodes[i].equals(Strings2.getLanguage())) {
                        row = i;
                    }
                }

                for (int i = 0; i < messages[row].length; ++i) {
                    g.drawString(messages[row][i], 160,
                            100 + i * (Font.getDefaultFont().getHeight() + 3),
                            Graphics.TOP | Graphics.HCENTER);
                }

            } else if (needsFullRedraw) {
                needsFullRedraw = false;
                int stackSize = GameApp.screenStack.size();

                // Find the topmost opaque state, then draw from it up to the current one
                int firstVisible;
                // The search stops at the first opaque state or at the bottom of the stack. For
                // example, with three states and none opaque, firstVisible ends at 2 and all three
                // are drawn.
                for (firstVisible = 0; firstVisible < stackSize; ++firstVisible) {
                    Screen state =
                            (Screen) GameApp.screenStack.elementAt(firstVisible);
                    if (state.opaque) {
                        break;
                    }

                    if (firstVisible == stackSize - 1) {
                        break;
                    }
                }

                // States are drawn from the bottom up, so the current state at index 0 is painted
                // last and covers the others. The true argument tells render this is a full draw.
                for (int j = firstVisible; j >= 0; --j) {
                    Screen state =
                            (Screen) GameApp.screenStack.elementAt(j);
                    state.render(g, true);
                }
            } else {
                Screen currentState = GameApp.currentState();

                if (currentState == null) {
                    g.drawImage(GameApp.backBuffer, 0, 0,
                            Graphics.TOP | Graphics.LEFT);
                    GameApp.drawBar(g);
                } else {
                    // Incremental draw: only the current state paints, with render(g, false).
                    currentState.render(g, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void keyRepeated(int keyCode) {
        if (!GameApp.busy && !GameApp.locked) {
            int action = GameApp.mapKey(keyCode);
            if (action != 0) {
                int stackSize = GameApp.screenStack.size();

                for (int i = 0; i < stackSize; ++i) {
                    if (Screen.isRepeatBlocked()) {
                        return;
                    }
                }

            }
        }
    }

    public final void keyPressed(int keyCode) {
        if (!GameApp.busy && !GameApp.locked) {
            // Raw key code -10 is dropped before any mapping.
            if (keyCode == -10) {
                return;
            }

            // The orientation is checked again before each press, so a turn of the screen is
            // caught even without a paint.
            updateLayout();
            int action = GameApp.mapKey(keyCode);
            if (action != 0) {
                int stackSize = GameApp.screenStack.size();

                for (int i = 0; i < stackSize; ++i) {
                    Screen state =
                            (Screen) GameApp.screenStack.elementAt(i);
                    // A state returns true to take the key, and then the states below it never see
                    // it.
                    if (state.onKeyPressed(action)) {
                        return;
                    }
                }

            }
        }
    }

    public final void keyReleased(int keyCode) {
        if (!GameApp.busy && !GameApp.locked) {
            if (keyCode == -10) {
                return;
            }

            int action = GameApp.mapKey(keyCode);
            if (action != 0) {
                int stackSize = GameApp.screenStack.size();

                for (int i = 0; i < stackSize; ++i) {
                    Screen state =
                            (Screen) GameApp.screenStack.elementAt(i);
                    if (state.onKeyReleased(action)) {
                        return;
                    }
                }

            }
        }
    }

    /**
     * Comes back from suspend only if the platform has not paused the app through pause().
     */
    public final void showNotify() {
        if (!GameApp.activeInstance.hidden) {
            GameApp.activeInstance.resume();
        }

    }

    public final void hideNotify() {
        GameApp.activeInstance.suspend();
    }

    /**
     * Width greater than height counts as landscape. Each such check calls hideNotify, but suspend
     * does nothing once the app is paused. Going back to portrait calls showNotify before the flag
     * is cleared.
     */
    private void updateLayout() {
        try {
            if (getWidth() > getHeight()) {
                landscape = true;
                hideNotify();
            } else if (landscape) {
                showNotify();
                landscape = false;
            }
        } catch (Exception e) {
        }

    }
}
