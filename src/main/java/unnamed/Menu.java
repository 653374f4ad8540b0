package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A vertical list of items with one highlighted. Up and down (the keys or 2 and 8) move the
 * highlight; layout places the list in the middle of the screen.
 */
public final class Menu {
    public final String name;
    public final String title;
    private final Vector items = new Vector();
    private int selected;
    private int top;
    private int lineHeight;

    public Menu(String name, String title, int selected) {
        this.name = name;
        this.title = title;
        this.selected = selected;
    }

    public final void addItem(MenuItem item) {
        items.addElement(item);
    }

    public final void layout() {
        lineHeight = Font.getDefaultFont().getHeight() + 6;
        top = (GameApp.screenHeight() - lineHeight * items.size()) / 2;
        if (selected >= items.size()) {
            selected = 0;
        }
    }

    // The menu has nothing that moves by itself
    public final void update() {
    }

    public final void paint(Graphics g) {
        int width = GameApp.screenWidth();
        g.setColor(0);
        g.fillRect(0, 0, width, GameApp.screenHeight());
        g.setColor(0xffffff);
        g.drawString(title, width / 2, top - 2 * lineHeight,
                Graphics.TOP | Graphics.HCENTER);
        for (int i = 0; i < items.size(); ++i) {
            int y = top + i * lineHeight;
            if (i == selected) {
                g.setColor(0x4040c0);
                g.fillRect(0, y, width, lineHeight);
            }
            g.setColor(0xffffff);
            g.drawString(((MenuItem) items.elementAt(i)).label, width / 2, y + 3,
                    Graphics.TOP | Graphics.HCENTER);
        }
    }

    // True when the key moved the highlight
    public final boolean handleKey(int action) {
        if (action == 1 || action == 12) {
            selected = (selected + items.size() - 1) % items.size();
            return true;
        }
        if (action == 2 || action == 18) {
            selected = (selected + 1) % items.size();
            return true;
        }
        return false;
    }

    public final int getSelected() {
        return ((MenuItem) items.elementAt(selected)).id;
    }
}
