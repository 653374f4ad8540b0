/*
 * Loads the image when the screen enters and paints it centred on black. Each tick compares the
 * clock with the moment of entry to decide when to hand over to next. onEnter starts GameApp's
 * timer and onLeave stops it, so each visit starts the timer once and stops it once.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows one image for millis, then sets next. It holds GameApp's timer while it is on top; a
 * skippable splash also moves on at any key.
 */
public final class SplashScreen extends Screen {
    private final String imageName;
    private final Screen next;
    private final int millis;
    private final boolean skippable;
    private Image image;
    private long shownAt;

    public SplashScreen(String imageName, Screen next, int millis, boolean skippable) {
        this.imageName = imageName;
        this.next = next;
        this.millis = millis;
        this.skippable = skippable;
        opaque = true;
    }

    public final void onEnter() {
        try {
            // A missing or unreadable image leaves image null, and render then paints only the
            // black screen.
            image = Image.createImage("/" + imageName);
        } catch (IOException e) {
            image = null;
        }
        // The delay counts from entry, not from construction: with millis 2000, the first tick
        // 2000 ms or more after onEnter sets next.
        shownAt = System.currentTimeMillis();
        GameApp.startTimer();
    }

    public final void onLeave() {
        GameApp.stopTimer();
    }

    public final void onDestroy() {
        image = null;
    }

    public final void render(Graphics g, boolean fullRedraw) {
        g.setColor(0);
        g.fillRect(0, 0, GameApp.screenWidth(), GameApp.screenHeight());
        if (image != null) {
            g.drawImage(image, GameApp.screenWidth() / 2,
                    GameApp.screenHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public final boolean tick() {
        if (System.currentTimeMillis() - shownAt < millis) {
            return false;
        }
        ScreenManager.setScreen(next);
        // Returning true keeps this tick from the screens beneath once the handover has been asked
        // for.
        return true;
    }

    public final boolean onKeyPressed(int action) {
        if (skippable) {
            ScreenManager.setScreen(next);
        }
        // A splash that cannot be skipped returns false, so the key goes on to the screens
        // beneath.
        return skippable;
    }
}
