/*
 * On entry, sets the language to English and shows two splash screens, 3000 ms each, in a chain.
 * The chain ends on the title screen, or on the menu screen when the show.navigation.splash
 * property is "false".
 */
package unnamed;

public final class LoadingScreen extends Screen {
    public final void onEnter() {
        stage = 0;
        Strings2.setLanguage("en");
        buildSplashChain();
    }

    private static void buildSplashChain() {
        Screen ending;
        // If the property is not set, "false".equals(null) is false, so the title screen is used.
        if (!"false".equals(ScreenManager.getProperty("show.navigation.splash"))) {
            ending = new TitleScreen();
        } else {
            ending = new MenuScreen();
        }

        SplashScreen second = new SplashScreen("ealogo.png", ending,
                3000, false);
        SplashScreen first = new SplashScreen("djuice_telenor_splash.png",
                second, 3000, false);
        ScreenManager.setScreen(first);
    }
}
