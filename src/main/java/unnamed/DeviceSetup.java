package unnamed;

/**
 * Set-up a handset needs before the first screen is created. A standard MIDP 2.0 device needs
 * none.
 */
public final class DeviceSetup {
    public static void init() {
    }
}
