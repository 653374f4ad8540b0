/*
 * Stand-in for the game's renderer, which this version does not have: it draws plain rectangles
 * with the Graphics it was given, inside the clip of the frame.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class df {
    public final Graphics graphics;
    public final int width;
    public final int height;
    private int clipX, clipY, clipWidth, clipHeight;

    public df(Graphics graphics, int width, int height) {
        this.graphics = graphics;
        this.width = width;
        this.height = height;
        setClip(0, 0, width, height);
    }

    public final void setClip(int x, int y, int w, int h) {
        clipX = x;
        clipY = y;
        clipWidth = w;
        clipHeight = h;
    }

    public final void reset() {
        graphics.setClip(clipX, clipY, clipWidth, clipHeight);
        graphics.setColor(0);
    }

    // A null rectangle is the whole clip
    public final void fillRect(DirtyRect r, int colour) {
        graphics.setColor(colour);
        if (r == null) {
            graphics.fillRect(clipX, clipY, clipWidth, clipHeight);
        } else {
            graphics.fillRect(r.x, r.y, r.width, r.height);
        }
    }

    public final void drawRect(DirtyRect r, int colour) {
        graphics.setColor(colour);
        if (r == null) {
            graphics.drawRect(clipX, clipY, clipWidth - 1, clipHeight - 1);
        } else {
            graphics.drawRect(r.x, r.y, r.width, r.height);
        }
    }
}
