/*
 * Holds the id that Menu.getSelected returns and the label that Menu.paint draws.
 */
package unnamed;

public final class MenuItem {
    public final int id;
    public final String label;

    public MenuItem(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
