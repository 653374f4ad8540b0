/*
 * Stand-in for the game's bitmap font, which this version does not have, nor its font files
 * (resources 512 to 517): it keeps what it is told and reads nothing.
 */
package unnamed;

public final class ag {
    public final int id;
    public int imageResource;
    public int dataResource;
    public int dataIndex;

    public ag(int id) {
        this.id = id;
    }

    public final void load(int imageResource, int dataResource, int spacing, boolean cached) {
        this.imageResource = imageResource;
        this.dataResource = dataResource;
    }

    public final void setDataIndex(int index) {
        dataIndex = index;
    }
}
