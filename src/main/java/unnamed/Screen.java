package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One screen on GameApp's stack. GameApp calls each hook as the screen enters, shows, leaves and
 * is destroyed; a screen overrides the ones it acts on. An opaque screen covers all beneath it.
 */
public abstract class Screen {
    public boolean opaque;
    public int stage;

    public void setData(Object data) {
    }

    public void onEnter() {
    }

    public void onShow() {
    }

    public void onLeave() {
    }

    public void onDestroy() {
    }

    public void onSuspend() {
    }

    public void onResume() {
    }

    // Draws what stays behind the screen into the back buffer
    public void drawBackdrop(Graphics g, int width, int height) {
    }

    public void render(Graphics g, boolean fullRedraw) {
    }

    // Each return of true keeps the tick, key or release from the screens beneath
    public boolean tick() {
        return false;
    }

    public boolean onKeyPressed(int action) {
        return false;
    }

    public boolean onKeyReleased(int action) {
        return false;
    }

    // No screen takes key repeats
    public static boolean isRepeatBlocked() {
        return true;
    }
}
