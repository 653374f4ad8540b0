/*
 * Saves the settings, then calls stopTimer for as long as timerUsers stays above zero.
 */
package unnamed;

public final class Shutdown {
    public static void execute() {
        GameApp.saveSettings();
        while (GameApp.timerUsers > 0) {
            GameApp.stopTimer();
        }
    }
}
