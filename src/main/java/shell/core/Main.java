/*
 * Entry point that creates a GameApp as the host and forwards the platform's start, pause and
 * destroy calls to it. If no host is set, it reports through ScreenManager.error instead, with
 * code 1 for start, 2 for pause and 3 for destroy. launch can swap in another host and a first
 * screen, which the host collects through takePendingScreen.
 */
package shell.core;

import javax.microedition.midlet.MIDlet;

import unnamed.AppHost;
import unnamed.GameApp;
import unnamed.LoadingScreen;
import unnamed.Screen;
import unnamed.ScreenManager;

public class Main extends MIDlet {
    private static AppHost host;
    public static MIDlet instance;
    private static Screen pendingScreen = null;

    public static void reportError() {
        ScreenManager.error(1);
    }

    /**
     * The start screen is stored before host.start() runs, because GameApp.start calls
     * takePendingScreen to pick it up.
     */
    public static void launch(AppHost app, Screen startScreen) {
        host = app;
        pendingScreen = startScreen;
        if (host != null) {
            ScreenManager.setScreen(null);
            host.start();
        } else {
            ScreenManager.error(1);
        }
    }

    public Main() {
        AppHost.midlet = this;
        instance = this;
        host = new GameApp();
    }

    public void startApp() {
        if (host != null) {
            host.start();
        } else {
            ScreenManager.error(1);
        }
    }

    public void pauseApp() {
        if (host != null) {
            host.pause();
        } else {
            ScreenManager.error(2);
        }
    }

    public void destroyApp(boolean unconditional) {
        if (host != null) {
            host.destroy(unconditional);
        } else {
            ScreenManager.error(3);
        }
    }

    /**
     * Hands out the pending screen only once and clears it, so a later call gets a new
     * LoadingScreen instead.
     */
    public static Screen takePendingScreen() {
        Screen result = null;
        if (pendingScreen != null) {
            result = pendingScreen;
            pendingScreen = null;
        } else {
            result = new LoadingScreen();
        }
        return result;
    }
}
