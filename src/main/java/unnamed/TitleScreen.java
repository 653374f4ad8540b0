/*
 * Paints the navigation layout on black each frame and opens MenuScreen on the select key. Every
 * position is a multiple of the default font's line height, so the layout scales with the font.
 * For example, on a 320-pixel-high screen with a 16-pixel font, the title sits at 32 and the
 * prompt at 288.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The navigation splash: the controls title, the four direction labels around the centre and
 * the continue prompt. 5/OK opens the menu.
 */
public final class TitleScreen extends Screen {
    public TitleScreen() {
        opaque = true;
    }

    public final void render(Graphics g, boolean fullRedraw) {
        int width = GameApp.screenWidth();
        int height = GameApp.screenHeight();
        int line = Font.getDefaultFont().getHeight();
        int top = Graphics.TOP | Graphics.HCENTER;
        g.setColor(0);
        g.fillRect(0, 0, width, height);
        g.setColor(0xffffff);
        g.drawString(Strings2.controlsTitle, width / 2, 2 * line, top);
        g.drawString(Strings2.upKey, width / 2, height / 2 - 3 * line, top);
        g.drawString(Strings2.leftKey, 4, height / 2 - line / 2,
                Graphics.TOP | Graphics.LEFT);
        g.drawString(Strings2.rightKey, width - 4, height / 2 - line / 2,
                Graphics.TOP | Graphics.RIGHT);
        g.drawString(Strings2.downKey, width / 2, height / 2 + 2 * line, top);
        g.drawString(Strings2.continuePrompt, width / 2, height - 2 * line, top);
    }

    public final boolean onKeyPressed(int action) {
        if (action == 5 || action == 15) {
            ScreenManager.setScreen(new MenuScreen());
        }
        // Returning true keeps every key from the screens beneath, whether or not it was the
        // select key.
        return true;
    }
}
