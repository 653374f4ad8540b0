package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * GET GAME! opens the URL of the MIDlet-Info-URL attribute in the device's browser, which leaves
 * the application, as Strings2.disclaimer tells; EXIT leaves it.
 */
public final class MenuScreen extends Screen {
    private static final int GET_GAME = 0;
    private static final int EXIT = 1;
    private Menu menu;

    public MenuScreen() {
        opaque = true;
    }

    public final void onEnter() {
        menu = new Menu("main", Strings2.selectLabel, 0);
        menu.addItem(new MenuItem(GET_GAME, Strings2.downloadLabel));
        menu.addItem(new MenuItem(EXIT, Strings2.exitLabel));
        menu.layout();
    }

    public final void render(Graphics g, boolean fullRedraw) {
        menu.paint(g);
    }

    public final boolean onKeyPressed(int action) {
        if (menu.handleKey(action)) {
            GameApp.refresh();
        } else if (action == 5 || action == 15) {
            if (menu.getSelected() == GET_GAME) {
                GameApp.openUrl(ScreenManager.getProperty("MIDlet-Info-URL"));
            }
            GameApp.exitApp();
        }
        return true;
    }
}
