/*
 * Holds one rectangle in four public fields; set assigns all four in a single call.
 */
package unnamed;

public final class DirtyRect {
    public int x;
    public int y;
    public int width;
    public int height;

    public final void set(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
