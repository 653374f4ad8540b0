package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * A MIDlet whose lifecycle calls go to showMenu, pauseMenu and closeMenu.
 */
public abstract class AppBase extends MIDlet {
    private static AppBase instance;

    protected AppBase() {
        instance = this;
    }

    public abstract void showMenu();

    public abstract void pauseMenu();

    public abstract void closeMenu(boolean forceClose);

    protected final void startApp() {
        showMenu();
    }

    protected final void pauseApp() {
        pauseMenu();
    }

    protected final void destroyApp(boolean unconditional) {
        closeMenu(unconditional);
    }

    public static Display getDisplay() {
        return Display.getDisplay(instance);
    }

    public static void shutdown() {
        instance.notifyDestroyed();
    }

    // The two-letter code of the device's language, or null when the device names none
    public static String getPlatformLanguage() {
        String locale = System.getProperty("microedition.locale");
        return locale == null || locale.length() < 2 ? null : locale.substring(0, 2).toLowerCase();
    }
}
