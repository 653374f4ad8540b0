package unnamed;

/** Out of memory in a frame of the second program: error 2. */
public class GameOutOfMemoryTest extends GameErrorTest {
    Error thrown() {
        return new OutOfMemoryError();
    }

    String title() {
        return "Error (2)";
    }
}
