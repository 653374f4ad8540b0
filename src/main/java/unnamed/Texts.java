/*
 * Gives the item ids and, at those indexes, their fixed labels.
 */
package unnamed;

// Labels of DemoMenuScreen's items
public final class Texts {
    public static final int SPLASH_ITEM = 0;
    public static final int PAUSE_ITEM = 1;
    public static String[] strings = {"SPLASH", "PAUSE"};
}
