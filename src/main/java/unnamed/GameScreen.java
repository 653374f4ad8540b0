/*
 * Runs the game as a full-screen canvas whose loop is one run() call per frame; each call
 * re-queues itself with Display.callSerially until exitGame sets the exit flag. hideNotify and
 * showNotify only set request flags, which run applies on its next call, and key events are queued
 * and drained there before the frame is updated and painted. Until the controller exists, each
 * frame loads one class and draws a progress bar, and the controller is built at stage 9. The
 * class also keeps the settings and saved-game records, language and font selection, and thin
 * sound and vibration wrappers over Environment.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class GameScreen extends GameCanvas implements Runnable {

	private static Display display;	
	public static ErrorScreen midlet;	
	public static int screenWidth,screenHeight;
	/**
	 * Set by the constructor; the static helpers such as getScreenWidth and repaintRegion
	 * dereference it, so none of them may run before a GameScreen has been built.
	 */
	public static GameScreen instance;
	
	/**
	 * The two request flags are set from the notify callbacks and consumed only inside run, so the
	 * pause and resume work happens on the frame loop and not inside the callback.
	 */
	private static boolean paused, pauseRequested, resumeRequested, exiting;
	public static boolean sendingFinal=false;
	public static df renderer=null;
	private static Graphics currentGraphics=null;
	public long lastKeyTime=0;
	/**
	 * Ring buffer of up to 16 packed key events: keyHead is the oldest slot and keyCount the
	 * number held, both read and written only while the array itself is locked.
	 */
	private static int[] keyQueue=new int[16];
	private static int keyHead,keyCount;
	
	
	private static int languageCount;
	private static PackedString[] languageStrings;

	/**
	 * Loading step: 0 to 8 each load one class, and 9 builds the controller, after which it stops
	 * advancing.
	 */
	public static int stage=0;
	private static boolean classMissing=false;
	
	/**
	 * Shared by drawLoading for both the outline and the filled bar, so its width is overwritten
	 * on every loading frame.
	 */
	private static DirtyRect dirtyRect=new DirtyRect();
	private static ag[] fonts=new ag[3];	

	
	private static boolean soundEnabled;
	private static ac controller;	
	private static br saveData;
	
	private static boolean vibrationEnabled;
	/**
	 * Environment time at which a positive vibration began; 0 means no timed vibration is pending
	 * for checkVibration.
	 */
	private static int vibrateStart;
	private static int vibrateDuration;
	/**
	 * These fields are the whole content of the settings record and are written and read by
	 * saveSettings and loadSettings in the same fixed order.
	 */
	public static int savedCounterA;
	public static int savedCounterB;
	public static int[] savedStats = new int[3]; 
	public static int[] savedStatsB = new int[3];
	public static boolean[] unlockedFlags = new boolean[7];
	public static int language;
	
	public GameScreen(ErrorScreen main, Display d) {
		// Passing false to GameCanvas keeps key events delivered to keyPressed and keyReleased.
		super(false);			
		midlet=main;
		display=d;		
		instance=this;

		
		// Full-screen mode is switched on before the size is read, so the cached width and height
		// are those of the full-screen canvas.
		setFullScreenMode(true);		
		
		screenWidth = getScreenWidth();
		screenHeight = getScreenHeight();
	}
	
	public final void startGame() {
		Environment.initialize(65000);

		try {
			// loadSettings falls back to defaults on a missing or unreadable record, and saving
			// then writes those defaults so a valid record exists next time.
			if(!loadSettings())
				saveSettings();

			loadLanguageCount();
			repaintRegion(null);
			// Starts the frame loop; from here on, run keeps itself scheduled.
			display.callSerially(this);
		} catch (OutOfMemoryError e) {
			midlet.errorDetail = "onStart " + e.getClass().getName();
			midlet.showError(2);
		} catch (Throwable e) {
			midlet.errorDetail = "onStart " + e.getClass().getName();
			midlet.showError(1);
		}
	}

	/**
	 * The 100 ms sleep comes after the settings are written and before sound and vibration stop;
	 * setting exiting makes the next run return without re-queueing, which ends the loop.
	 */
	public static void exitGame() {
		saveSettings();

		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}

		stopAudio();
		vibrate(0);
		exiting = true;
	}

	public static void requestResume() {
		resumeRequested = true;
	}

	public static void requestPause() {
		pauseRequested = true;
	}
	
	public final void hideNotify() {
		requestPause();
	}

	public final void showNotify() {
		requestResume();
	}

	/**
	 * Clears the request even when already paused, so a repeated pause request has no further
	 * effect.
	 */
	private static void pauseGame() throws IOException {
		pauseRequested = false;

		if(!paused) {
			paused = true;
			Environment.onPause();			
			if(controller != null)controller.pause();
		}
	}

	private static void resumeGame() throws IOException {
		resumeRequested = false;

		if(paused) {
			paused = false;
			// outside these states a pause notice is sent on resume
			if(controller!=null && controller.state!=40 && controller.state!=41 && controller.state!=44){
				sendingFinal=true;
				controller.outgoing.begin();
				controller.outgoing.write(83);
				controller.outgoing.write(425);
				controller.outgoing.write(8);
				controller.outgoing.end();
				controller.outgoing.flush();
			}

			if (controller!=null && controller.state != 44)
				playMusic(-1, 0);
			if(controller != null)controller.resume();
		}
	}

	/**
	 * A pause request is handled before a resume request: if both are set, this call pauses and
	 * returns, and the next call, seeing paused with resumeRequested still set, resumes.
	 */
	public final void run() {
		if(exiting)return;
		// While paused with nothing requested, the loop idles by rescheduling without updating or
		// painting.
		if(paused && !resumeRequested && !pauseRequested){
			display.callSerially(this);
			return;
		}

		// Catches a canvas that is no longer shown without a hideNotify; the request is set before
		// the check below, so the pause happens in this same call.
		if(!paused && !isShown()) requestPause();

		try {
			if(pauseRequested) {
				pauseGame();
				display.callSerially(this);
				return;
			}

			if(resumeRequested) {
				resumeGame();
			}

			Environment.updateFrame();
			processKeys();
			updateGame();

			// exitGame may have been called during the update; returning here skips both the paint
			// and the re-queue.
			if(exiting)return;

			paintFrame(getGraphics());
			display.callSerially(this);
			return;
		} catch(OutOfMemoryError e) {
			midlet.errorDetail = "run " + e.getClass().getName();
			midlet.showError(2);
		} catch(Throwable e) {
			midlet.errorDetail = "run " + e.getClass().getName();
			midlet.showError(1);
		}
	}

	private static void repaintRegion(DirtyRect dirtyRect) {
		if(dirtyRect == null) {
			instance.repaint();
		} else {
			instance.repaint(dirtyRect.x, dirtyRect.y, dirtyRect.width, dirtyRect.height);
		}
	}

	/**
	 * Blocks for 100 ms on every repaint before GameCanvas copies its off-screen buffer to the
	 * display.
	 */
	public final void paint(Graphics graphics) {
		try{
			Thread.sleep(100);
		}catch(Exception e){}
		super.paint(graphics);
	}
	
	private static void paintFrame(Graphics graphics) {
		// The renderer is rebuilt when none exists, when a different Graphics object is passed, or
		// when the screen height no longer matches the height it was built for, as after a size
		// change.
		if(renderer==null || currentGraphics != graphics || getScreenHeight()!=renderer.height){			
			renderer=null;currentGraphics = graphics;
			renderer = new df(graphics, getScreenWidth(),getScreenHeight());}		
		
		renderer.setClip(graphics.getClipX(), graphics.getClipY(), graphics.getClipWidth(), graphics.getClipHeight());	
		renderer.reset();
		drawCurrentFrame();
	}

	public final void sizeChanged(int w, int h) {
	
		// Only the cached sizes change here; paintFrame detects the new height itself on the next
		// frame.
		screenWidth = w;
		screenHeight = h;

		
		repaintRegion(null);
	}

	public static int getScreenWidth() {
	
		return instance.getWidth();
	}

	public static int getScreenHeight() {
	
		return instance.getHeight();
	}

	public final void keyPressed(int keyCode) {			
		// Presses of key -6 less than 500 ms after the last accepted press are dropped; for
		// example, with an accepted press at 1000 ms, a -6 press at 1300 ms is ignored.
		// lastKeyTime moves only when a press is accepted.
		if (keyCode == -6 && System.currentTimeMillis() - lastKeyTime < 500)return;
		if(paused) return;
		enqueueKey(Environment.mapKey(keyCode));
		lastKeyTime = System.currentTimeMillis();		
	}

	public final void keyReleased(int keyCode) {
		if(paused) return;
		// the top bit marks a release
		enqueueKey(Environment.mapKey(keyCode) | 0x80000000);
	}

	/**
	 * When all 16 slots are full the new event is dropped; otherwise it goes to the slot after the
	 * last one, for example head 14 and count 3 give slot (14+3)%16 = 1.
	 */
	private static void enqueueKey(int data) {
		synchronized(keyQueue) {
			if(keyCount < keyQueue.length) {
				keyQueue[(keyHead + keyCount) % keyQueue.length] = data;
				keyCount++;
			}
		}
	}

	public static void clearKeyQueue() {
		synchronized(keyQueue) {
			keyHead = 0;
			keyCount = 0;
		}
	}

	/**
	 * Each entry is removed while the lock is held, and the controller callback runs after the
	 * lock is released.
	 */
	private static void processKeys() throws IOException {
		while(true) {
			int data = 0;

			synchronized(keyQueue) {
				if(keyCount > 0) {
					data = keyQueue[keyHead];
					keyCount--;
					keyHead++;
					if(keyHead == keyQueue.length) {
						keyHead = 0;
					}
				}
			}

			// Zero serves as the empty marker, so an entry whose value is exactly 0 also ends the
			// drain.
			if(data == 0) {
				return;
			}

			if((data & 0x80000000) == 0) {
				handleKeyPress(data);
			} else {
				handleKeyRelease(data & 0x7fffffff);
			}
		}
	}

	private static void handleKeyPress(int data) throws IOException {
		// A press word carries the action in its high 16 bits and a parameter in its low 16 bits.
		int action = data >> 16 & 0xffff;
		int param = data & 0xffff;

		if(controller != null) {
			controller.onKeyPressed(action, param);
		}
	}

	private static void handleKeyRelease(int data) throws IOException {
		// Release words have already had the top marker bit cleared, and only their low 16 bits
		// are passed on.
		int action = data & 0xffff;

		if(controller != null) {
			controller.onKeyReleased(action);
		}
	}

	public final void exitApp() {
		midlet.errorDetail = "exit No Error";
		midlet.showError(0);
	}

	private static void createController() throws IOException {
		saveData=new br();
		controller =new ac(instance, saveData);
		controller.init();
	}
	
	/**
	 * Needs languageCount, which startGame loads first. The stored language is resolved against
	 * the platform language; a result of -3, for example, becomes language 2 and the method
	 * returns true while leaving the field unchanged. With one language or none, the resolved
	 * value is always stored and false is returned.
	 */
	public static boolean initLanguage() throws IOException{
			LanguageTable.init(AppBase.getPlatformLanguage());
			boolean ret=false;
			int lang=LanguageTable.resolveLanguage(language);
			// a negative result encodes a fallback language
			if (lang <= -1) {
				lang = -1 - lang;
				ret=true;
			}else{
				language=lang;
			}
			languageStrings=new PackedString[languageCount];
			for (byte i = 0; i < languageCount; i++) {
				languageStrings[i] = LanguageTable.getLanguageName(i, 0, null);
			}
			if (languageCount <= 1) {language=lang;ret=false;}
			
			LanguageTable.selectLanguage(lang);
			return ret;
	}
	
	/**
	 * Returns true only when the selection succeeds and the current language really changes; the
	 * fonts are switched to the new data index whenever the selection succeeds, even if the
	 * language stays the same.
	 */
	public static boolean setLanguage(int lang) throws IOException {		
		int previousLanguage = LanguageTable.getCurrentLanguage(); 
		boolean langFound=LanguageTable.selectLanguage(lang);
		if(langFound){
			language=lang;
			setFontsDataIndex(LanguageTable.getFontDataIndex(language));
		}

		if(LanguageTable.getCurrentLanguage()==previousLanguage)langFound=false;
		
		return langFound;
	}
	
	public static int getLanguageCount(){
		return languageCount;
	}
	
	/**
	 * Valid only after initLanguage has filled the name array.
	 */
	public static PackedString getLanguageString(int lang){
		return languageStrings[lang];
	}
	
	private static void loadLanguageCount() throws IOException {
		byte[] bytes = Environment.loadResource(519);
        languageCount = LanguageTable.readLanguageCount(bytes);
	}

	public static PackedString getStringById(int id) {
		return LanguageTable.getText(id, null);
	}

	public static PackedString getStringOrDefault(int id, PackedString defaultValue) {
		return LanguageTable.getText(id, defaultValue);
	}

	/**
	 * Compares character values through charAt, not bytes, so an 8-bit and a UTF-16 string holding
	 * the same text are equal; null equals only null.
	 */
	public static boolean equalStrings(PackedString a, PackedString b) {
		if(a == b) {
			return true;
		} else if(a == null || b == null) {
			return false;
		} else if(a.length != b.length) {
			return false;
		}

		int length = a.length;

		for(int i = 0; i < length; i++) {
			if(a.charAt(i) != b.charAt(i)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Brute-force search that returns the first index at which b occurs in a; for example "banana"
	 * and "nan" give count 3, and the match is found at 2.
	 */
	public static int indexOfString(PackedString a, PackedString b) {
		if(a == null || b == null) {
			return -1;
		} else if(a == b) {
			return 0;
		} else if(a.length < b.length) {
			return -1;
		}

		int count = a.length - b.length;

		for(int i = 0; i <= count; i++) {
			if(a.charAt(i) == b.charAt(0)) {
				boolean found = true;

				for(int j = 0; j < b.length; j++) {
					if(a.charAt(i + j) != b.charAt(j)) {
						found = false;

						break;
					}
				}

				if(found) {
					return i;
				}
			}
		}

		return -1;
	}

	public static void initFonts() throws IOException {
		fonts[2] = new ag(2);
		fonts[2].load(516, 517, 2, false);
		fonts[1] = new ag(1);
		fonts[1].load(513, 514, 2, false);		
		fonts[0] = new ag(0);
		fonts[0].load(512, 514, 2, false);
	}

	/**
	 * initFonts must have run first, because each of the three slots is dereferenced.
	 */
	public static void setFontsDataIndex(int index) {
		for(int i = 0; i < 3; i++) {
			if(fonts!=null)fonts[i].setDataIndex(index);
		}
	}
	
	public static ag getFont(int id){
		return fonts[id];
	}

	private static void updateGame() throws IOException {
		Environment.getTime();
		int input = Environment.getFrameInput();

		if(controller != null) {
			controller.update(input);
		} else if(stage == 9) {
			createController();
		} else {
			// load one class per frame while the loading bar advances
			try {
				if(stage == 0) {
					Class.forName("df");
				} else if(stage == 1) {
					Class.forName("bx");
				} else if(stage == 2) {
					Class.forName("dw");
				} else if(stage == 3) {
					Class.forName("br");
				} else if(stage == 4) {
					Class.forName("dm");
				} else if(stage == 5) {
					Class.forName("ag");
				} else if(stage == 6) {
					Class.forName("dd");
				} else if(stage == 7) {
					Class.forName("c");
				} else if(stage == 8) {
					Class.forName("ac");
				}
			} catch(ClassNotFoundException e) {
				// A missing class does not stop loading; it only turns the progress bar red.
				classMissing = true;
			}

			stage++;
		}

		// Runs every frame, including the loading frames, so a timed vibration always ends.
		checkVibration();
		repaintRegion(null);
	}
	
	
	/**
	 * The bar spans the screen width minus 4 at half the screen height; for a 240-pixel screen its
	 * 236-pixel width at stage 4 of 22 fills 236*4/22 = 42 pixels.
	 */
	public static void drawLoading(df renderer, int stage, int last){		
		renderer.fillRect(null, 0xdaf0e0);
		dirtyRect.set(2, GameScreen.getScreenHeight() >> 1, GameScreen.getScreenWidth() - 4, 10);
		renderer.drawRect(dirtyRect, 0xff0000);
		dirtyRect.width = dirtyRect.width * stage / last;
		renderer.fillRect(dirtyRect, classMissing ? 0xff0000 : 0xff);
	}

	private static void drawCurrentFrame() {
		if(controller != null) {
			controller.paint(renderer);
		} else {
			// With 22 as the last step and the controller built at stage 9, the bar stops at 9/22
			// of its width before the controller takes over drawing.
			drawLoading(renderer, stage, 22);
		}
	}

	public static void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
		Environment.setSoundEnabled(enabled);
		if(!soundEnabled) {
			stopSound();
		}
	}
	
	
	public static void playEffect(int id, int times) throws IOException {
		// Environment.playSound takes the repeat count first and the effect id second.
		Environment.playSound(times, id, 0);
	}

	public static boolean isActionKey(int key){
		return Environment.isActionKey(key);
	}

	public static void playMusic(int id, int times) {
		Environment.playMusic(id, times);
	}

	public static void stopSound() {
		Environment.stopSound();
	}

	private static void stopAudio() {
		Environment.stopAllSounds();
	}

	public static void setVibrationEnabled(boolean enabled) {
	
		vibrationEnabled = enabled;
	}

	/**
	 * Does nothing while vibration is disabled, including the stop call made on exit. Only a
	 * positive duration records a start time; 0 stops the vibration.
	 */
	public static void vibrate(int duration) {
		if(vibrationEnabled){	
			display.vibrate(duration);
			if(duration > 0) {
				vibrateStart = Environment.getTime();
			}		
			vibrateDuration = duration;
		}
	}

	private static void checkVibration() {
		// For example, a vibration started at 1000 with a duration of 300 is stopped on the first
		// frame after time 1300.
		if(vibrateStart > 0 && Environment.getTime() - vibrateStart > vibrateDuration) {
			vibrate(0);
			vibrateStart = 0;
		}
	}
	
	/**
	 * Reads count big-endian ints from the resource; a short resource ends in an EOFException, and
	 * the stream is closed in every case.
	 */
	public static void readIntArray(int[] array, int count, int file) throws IOException {
		DataInputStream stream = Environment.openResource(file);

		try {
			for(int i = 0; i < count; i++) {
				array[i] = stream.readInt();
			}
		} finally {
			Environment.close(stream);
		}
	}

	public static void readIntMatrix(int[][] matrix, int rows, int columns, int file) throws IOException {
		DataInputStream stream = Environment.openResource(file);

		try {
			for(int row = 0; row < rows; row++) {
				for(int column = 0; column < columns; column++) {
					matrix[row][column] = stream.readInt();
				}
			}
		} finally {
			Environment.close(stream);
		}
	}
	
	/**
	 * Returns true only when Environment.saveRecord reports 1; any exception is swallowed and
	 * gives false.
	 */
	public static boolean saveGame() throws IOException{
		boolean ok = false;
		ByteArrayOutputStream byteOutputStream = null;
		DataOutputStream stream = null;

		try
		{
			byteOutputStream = new ByteArrayOutputStream();
			stream = new DataOutputStream(byteOutputStream);
			
			// magic number and version
			stream.writeInt(0x1123);
			stream.writeInt(8);
			
			br.save(stream);
			
			byte[] gameData = byteOutputStream.toByteArray();
			
			int success = Environment.saveRecord("monopoly_savegame.dat",1,gameData);
			if(success==1) ok = true;
		}
		catch(Exception ex) {
		}
		finally {
			Environment.close(stream);
		}
		
		return ok;
	}
	
	/**
	 * The saved data is handed to br.load only when both header ints match what saveGame writes;
	 * any other record or any exception leaves loaded false.
	 */
	public static boolean loadGame()
	{
		boolean loaded = false;
		int version = 0;
		DataInputStream stream = null;

		try
		{
			byte[] gameData;
			gameData = Environment.loadRecord("monopoly_savegame.dat", 1);

			if(gameData != null)
			{
				ByteArrayInputStream byteInputStream = new ByteArrayInputStream(gameData);
				stream = new DataInputStream(byteInputStream);

				int magicNumber = stream.readInt();
				if(magicNumber == 0x1123)
				{
					version = stream.readInt();
					if(version == 8)
					{
						br.load(stream);
						
						loaded = true;
					}
				}
			}
		}
		catch(Exception e)
		{

		}
		finally
		{
			Environment.close(stream);
		}
		return loaded;
	}

	/**
	 * Defaults: language -1, all seven flags set to true, and every counter and stat set to zero.
	 */
	private static boolean resetSettings() {		
		language=-1;

		for(int i = 0; i < 7; i++) {
			unlockedFlags[i] = true;
		}

		savedCounterA=0;
		savedCounterB=0;

		for(int i = 0; i < 3; i++) {
			savedStats[i] = 0;
			savedStatsB[i] = 0;
		}
		
		return true;
	}
	
	/**
	 * Record layout: 11 ints (two header, two counters, three interleaved stat pairs, language)
	 * take 44 bytes, and the seven booleans add 7, for 51 bytes in all.
	 */
	public static boolean saveSettings()
	{
		boolean ok = false;
		ByteArrayOutputStream byteOutputStream = null;
		DataOutputStream stream = null;

		try
		{
			byteOutputStream = new ByteArrayOutputStream();
			stream = new DataOutputStream(byteOutputStream);

			// magic number and version
			stream.writeInt(0x5252);
			stream.writeInt(0x102);

			stream.writeInt(savedCounterA);
			stream.writeInt(savedCounterB);
			for(int i = 0; i < 3; i++)
			{
				stream.writeInt(savedStats[i]);
				stream.writeInt(savedStatsB[i]);
			}

			stream.writeInt(language);

			for(int i = 0; i < 7; i++)
			{
				stream.writeBoolean(unlockedFlags[i]);
			}

			byte [] settingsData = byteOutputStream.toByteArray();
			int success = Environment.saveRecord("settings.dat" ,1 ,settingsData);
			if(success==1) ok = true;
		}
		catch(Exception ex)
		{

		}
		finally
		{
			Environment.close(stream);
		}
		return ok;
	}
	
	/**
	 * Every field is read before the header is checked, but any failure or mismatch ends in
	 * resetSettings, so the fields come either entirely from the record or entirely from the
	 * defaults.
	 */
	private static boolean loadSettings()
	{
		boolean loaded = false;
		int magicNumber = 0;
		int version = 0;
		DataInputStream stream = null;

		try
		{
			byte[] settingsData;
			settingsData = Environment.loadRecord("settings.dat", 1);
			if(settingsData != null)
			{
				ByteArrayInputStream byteInputStream = new ByteArrayInputStream(settingsData);
				stream = new DataInputStream(byteInputStream);

				magicNumber = stream.readInt();
				version = stream.readInt();

				savedCounterA = stream.readInt();
				savedCounterB = stream.readInt();
				for(int i = 0; i < 3; i++)
				{
					savedStats[i] = stream.readInt();
					savedStatsB[i] = stream.readInt();
				}

				language = stream.readInt();

				for(int i = 0; i < 7; i++)
				{
					unlockedFlags[i] = stream.readBoolean();
				}

				loaded = true;
			}
		}
		catch(Exception ex)
		{
			
		}
		finally
		{
			Environment.close(stream);
		}

		if (!loaded || magicNumber != 0x5252 || version != 0x102) {
			resetSettings();
			loaded = false;
		}

		return loaded;
	}

	/**
	 * Joins the two with a single space; the result is a new PackedString, and neither argument is
	 * changed.
	 */
	public static PackedString concatStrings(PackedString a, PackedString b) {
		a = a.appendText(" ");
		a = a.concat(b);

		return a;
	}

	/**
	 * For example "Level" with 3 gives "Level 3".
	 */
	public static PackedString formatWithNumber(PackedString p, int number) {
		p = p.appendText(" ");
		p = p.appendNumber(number);

		return p;
	}
}
