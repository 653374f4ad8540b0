/*
 * Stand-in for the game's save data, which this version does not have: the state of the
 * stand-in game (ac), the keys it has taken.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class br {
    public static int keysTaken;
    public static int lastAction;

    public static void save(DataOutputStream output) throws IOException {
        output.writeInt(keysTaken);
        output.writeInt(lastAction);
    }

    public static void load(DataInputStream input) throws IOException {
        keysTaken = input.readInt();
        lastAction = input.readInt();
    }
}
