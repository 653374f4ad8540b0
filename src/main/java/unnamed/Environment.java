package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The platform layer under GameScreen: the clock, key codes, resources by number, records and
 * sound. Resource n is the file "/n" beside the classes.
 */
public final class Environment {
    private static int maxRecordSize;
    private static long startTime;
    private static long frameTime;
    private static int frameMillis;

    /**
     * No audio device or sound files exist here: the sound calls keep what would be playing and
     * play nothing.
     */
    public static boolean soundEnabled = true;
    public static int music = -1;
    public static boolean musicPlaying;
    public static int effect = -1;

    // Starts the clock; no record longer than maxRecordSize bytes is written
    public static void initialize(int maxRecordSize) {
        Environment.maxRecordSize = maxRecordSize;
        startTime = System.currentTimeMillis();
        frameTime = startTime;
    }

    public static void onPause() {
        stopSound();
    }

    public static void updateFrame() {
        long now = System.currentTimeMillis();
        frameMillis = (int) (now - frameTime);
        frameTime = now;
    }

    // Milliseconds since initialize
    public static int getTime() {
        return (int) (System.currentTimeMillis() - startTime);
    }

    // What each frame hands the game: the milliseconds since the previous frame
    public static int getFrameInput() {
        return frameMillis;
    }

    // The game action in the high 16 bits, the device's key code in the low 16
    public static int mapKey(int keyCode) {
        return GameScreen.instance.getGameAction(keyCode) << 16 | keyCode & 0xffff;
    }

    public static boolean isActionKey(int keyCode) {
        return GameScreen.instance.getGameAction(keyCode) != 0;
    }

    public static DataInputStream openResource(int id) throws IOException {
        InputStream input = Environment.class.getResourceAsStream("/" + id);
        if (input == null) {
            throw new IOException("no resource " + id);
        }
        return new DataInputStream(input);
    }

    public static byte[] loadResource(int id) throws IOException {
        DataInputStream input = openResource(id);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        int count;
        while ((count = input.read(buffer)) > 0) {
            bytes.write(buffer, 0, count);
        }
        close(input);
        return bytes.toByteArray();
    }

    // 1 when the record was written, else 0
    public static int saveRecord(String name, int id, byte[] data) {
        if (data.length > maxRecordSize) {
            return 0;
        }
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                store.setRecord(id, data, 0, data.length);
            } catch (InvalidRecordIDException e) {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
            return 1;
        } catch (RecordStoreException e) {
            return 0;
        }
    }

    // Null when the store or the record does not exist
    public static byte[] loadRecord(String name, int id) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                return store.getRecord(id);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            return null;
        }
    }

    public static void close(DataInputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
    }

    public static void close(DataOutputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public static void playSound(int times, int id, int channel) {
        if (soundEnabled) {
            effect = id;
        }
    }

    // Music -1 is the last one asked for
    public static void playMusic(int id, int times) {
        if (id != -1) {
            music = id;
        }
        musicPlaying = soundEnabled && music != -1;
    }

    public static void stopSound() {
        effect = -1;
        musicPlaying = false;
    }

    public static void stopAllSounds() {
        stopSound();
        music = -1;
    }
}
