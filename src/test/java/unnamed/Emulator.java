/*
 * Starts MicroEmulator's Headless host on a daemon thread and waits until the named MIDlet is
 * current. It then swaps in a proxy device that adds each vibrate argument to vibrations before
 * passing the call on. Tests poll the emulator from their own thread through running, restart,
 * waitFor and pause, and use Recorder to capture what a screen paints without a real display.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import static org.junit.Assert.assertTrue;

/**
 * Runs a MIDlet in MicroEmulator's Headless host, in this JVM, with the README's arguments.
 */
public final class Emulator {
    /** Every duration the MIDlet handed Display.vibrate. */
    public static final Vector vibrations = new Vector();

    public static void start(final String midlet) {
        Thread host = new Thread(() -> Headless.main(new String[] {"--propertiesjad",
                "src/main/jad/midlets.jad", "--rms", "memory", "--appclassloader", "system",
                "--resizableDevice", "240", "320", midlet}));
        // As a daemon, the host thread does not keep the JVM alive after the tests end.
        host.setDaemon(true);
        host.start();
        // Start-up fails the test through waitFor's assertion if the MIDlet is not current within
        // ten seconds.
        waitFor(() -> running(midlet), 10000);
        final Device device = DeviceFactory.getDevice();
        DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(),
                new Class[] {Device.class}, (proxy, method, args) -> {
                    if (method.getName().equals("vibrate")) {
                        vibrations.addElement(args[0]);
                    }
                    // Every call, vibrate included, still reaches the original device, so the
                    // proxy only watches.
                    return method.invoke(device, args);
                }));
    }

    public static boolean running(String midlet) {
        MIDlet current = MIDletBridge.getCurrentMIDlet();
        // Compares by class name, so a different MIDlet being current counts as not running.
        return current != null && current.getClass().getName().equals(midlet);
    }

    /** Starts the MIDlet again, as the emulator's launcher does once it has ended. */
    public static void restart(String midlet) {
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        waitFor(() -> running(midlet), 10000);
    }

    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The condition is polled every 20 ms, and a timeout fails the test instead of looping
            // forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            pause(20);
        }
    }

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /** A Graphics that writes down the text drawn and the rectangles filled, with their colour. */
    public static final class Recorder extends Graphics {
        /**
         * Entries come in call order: text as drawn, and fills as "fill <hex colour> x y width
         * height", for example "fill ff0000 2 160 96 10".
         */
        public final Vector drawn = new Vector();
        /**
         * Holds the last colour set; a fill with no setColor before it records 0.
         */
        private int colour;

        public void setColor(int rgb) {
            colour = rgb;
        }

        public void drawString(String text, int x, int y, int anchor) {
            drawn.addElement(text);
        }

        public void fillRect(int x, int y, int width, int height) {
            drawn.addElement("fill " + Integer.toHexString(colour) + " " + x + " " + y + " "
                    + width + " " + height);
        }
    }
}
