/*
 * Owns the game screen for the application's lifetime. showMenu builds the display and GameScreen
 * on its first call and re-shows and resumes that screen on later calls. pauseMenu and closeMenu
 * forward to GameScreen's static controls when a screen exists, and closeMenu always ends with
 * AppBase.shutdown(). showError needs showMenu to have run first, since only showMenu sets
 * display.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public final class ErrorScreen extends AppBase implements CommandListener
{
    public ErrorScreen()
    {
    }

    private Display display;
    
    private GameScreen gameScreen;
    public String errorDetail = "no error string set";
    public Alert errorAlert;
    
    public final void showMenu()
    {
        if (display == null)
        {
            // initialize the display
            DeviceSetup.init();
            display = AppBase.getDisplay();
            gameScreen = new GameScreen(this, display);
            display.setCurrent(gameScreen);
            gameScreen.startGame();
        }
        else if (gameScreen != null)
        {
            // restore display
            display = AppBase.getDisplay();
            display.setCurrent(gameScreen);
            GameScreen.requestResume();
        }
    }
    
    public final void pauseMenu()
    {
        if (gameScreen != null) { GameScreen.requestPause(); }
    }
    
    public final void closeMenu(boolean forceClose)
    {
        if (gameScreen != null)
        {
            GameScreen.exitGame();
            // Clearing the reference makes a second closeMenu skip exitGame and makes a later
            // showMenu do nothing, because display is already set.
            gameScreen = null;
        }
        
        // close the central controller
        AppBase.shutdown();
    }
     
    public final void showError(int errorCode)
    {
        if (errorCode != 0)
        {
            // show error screen
            errorAlert = new Alert("Error (" + errorCode + ")", "Reboot your handset then restart the game. Error:" + errorCode + " " + errorDetail, null, AlertType.ERROR);
            // With a FOREVER timeout the alert stays up until it is dismissed. Because a listener
            // is set, MIDP calls commandAction on dismissal instead of advancing on its own.
            errorAlert.setTimeout(Alert.FOREVER);
            errorAlert.setCommandListener(this);
            display.setCurrent(errorAlert);
        }
        else { closeMenu(false); }
    }  
    
    public final void commandAction(Command actionCommand, Displayable displayable)
    {
        // This is a reference comparison, so only dismissing the most recent alert closes the
        // application.
        if ((displayable == errorAlert) && (actionCommand == Alert.DISMISS_COMMAND))
        {
            // close the menu and exit the game
            closeMenu(false);
        }
    }
}
