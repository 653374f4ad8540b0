/*
 * Stand-in for the game behind GameScreen, which this version does not have and which would
 * outgrow all its callers. It sets up the language and fonts, keeps the keys and messages it is
 * handed, and paints them.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class ac {
    public static ac current;
    public int state;
    public boolean paused;
    public final Vector keys = new Vector();
    public final Outgoing outgoing = new Outgoing();

    // Messages the game sends; with no server here each is kept once flushed
    public static final class Outgoing {
        public final Vector sent = new Vector();
        private StringBuffer message;

        public final void begin() {
            message = new StringBuffer();
        }

        public final void write(int value) {
            message.append(message.length() == 0 ? "" : " ").append(value);
        }

        public final void end() {
            sent.addElement(message.toString());
        }

        public final void flush() {
        }
    }

    public ac(GameScreen screen, br data) {
        current = this;
    }

    public final void init() throws IOException {
        GameScreen.initLanguage();
        GameScreen.initFonts();
    }

    public final void update(int millis) {
    }

    public final void onKeyPressed(int action, int param) {
        br.keysTaken++;
        br.lastAction = action;
        keys.addElement("press " + action + " " + param);
    }

    public final void onKeyReleased(int action) {
        keys.addElement("release " + action);
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }

    public final void paint(df r) {
        Graphics g = r.graphics;
        int line = Font.getDefaultFont().getHeight();
        r.fillRect(null, 0xdaf0e0);
        g.setColor(0);
        g.drawString(String.valueOf(GameScreen.getStringOrDefault(0, null)), 4, 4, 20);
        g.drawString("keys taken: " + br.keysTaken, 4, 4 + line, 20);
        for (int i = Math.max(0, keys.size() - 8); i < keys.size(); i++) {
            g.drawString((String) keys.elementAt(i), 4, 4 + (i - keys.size() + 10) * line, 20);
        }
        if (!outgoing.sent.isEmpty()) {
            g.drawString("sent: " + outgoing.sent.lastElement(), 4, r.height - line - 4, 20);
        }
    }
}
