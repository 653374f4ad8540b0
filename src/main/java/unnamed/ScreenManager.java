package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

public final class ScreenManager {
    private static final String CURRENT = "current";

    /**
     * Makes screen the only one on GameApp's stack, through GameApp's own path: the screens there
     * leave and are destroyed, then screen enters. Null only clears the stack. A screen set while
     * another transition runs, as from a screen's onEnter, follows once that one has ended.
     */
    public static void setScreen(final Screen screen) {
        if (GameApp.busy) {
            AppHost.getDisplay().callSerially(new Runnable() {
                public void run() {
                    setScreen(screen);
                }
            });
            return;
        }
        GameApp.screenRegistry.remove(CURRENT);
        if (screen != null) {
            GameApp.register(screen, CURRENT);
        }
        GameApp.resetTo(CURRENT, null);
    }

    public static void error(int code) {
        AppHost.getDisplay().setCurrent(new Alert("Error", "Error " + code,
                null, AlertType.ERROR));
    }

    /**
     * The MIDlet's application property, else the system property of that name, since the host
     * cannot carry attribute names with dots.
     */
    public static String getProperty(String name) {
        String value = AppHost.midlet.getAppProperty(name);
        return value != null ? value : System.getProperty(name);
    }
}
