package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The object a MIDlet hands its lifecycle to. The MIDlet sets midlet before it creates its host.
 */
public abstract class AppHost {
    public static MIDlet midlet;
    private static AppHost host;

    protected AppHost() {
        host = this;
    }

    public abstract void start();

    public abstract void pause();

    public abstract void destroy(boolean unconditional);

    public static Display getDisplay() {
        return Display.getDisplay(midlet);
    }

    // Runs the host's destroy, then ends the MIDlet
    public static void terminate() {
        host.destroy(true);
        midlet.notifyDestroyed();
    }
}
