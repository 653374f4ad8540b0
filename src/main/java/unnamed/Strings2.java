/*
 * Holds the display text for a menu screen and its game entries, with one row of strings per
 * supported language. Class initialization creates gameRegistry first and then each Entry, and
 * each Entry adds itself to the registry as it is built. localeTable is initialized last, after
 * every entry. Until setLanguage is first called, getLanguage returns null and every text field,
 * title and description is null. setLanguage picks a row of localeTable by language code and
 * copies fixed slots of that row into the static text fields and into the entries held in fields.
 */
package unnamed;

import java.util.Hashtable;

/**
 * All state is static and shared by every caller, so one setLanguage call changes the text that
 * every part of the program reads from these fields.
 */
public final class Strings2
{
	// Game entries by id; each entry adds itself when it is created
	public static Hashtable gameRegistry = new Hashtable();

	/**
	 * Null until the first setLanguage call; after that it holds either the matched code or the
	 * fallback languageCodes[0].
	 */
	private static String currentLanguage;
	/**
	 * A code's position here is its row index in localeTable, so adding a language means adding a
	 * code here and a row at the same position there; index 0 is also the fallback row for an
	 * unknown code.
	 */
	public static final String[] languageCodes = {	"en",		"fr",		"it",		"de",		"es"};
	
	/**
	 * Each text field from here on stays null until setLanguage copies one slot of the chosen row
	 * into it; slots 10, 11, 19 and 23 to 25 are copied into no field.
	 */
	public static String disclaimer;
	public static String purchaseNote;
	public static String copyrightNotice;
	public static String supportContact;
	public static String versionLabel;
	public static String controlsTitle;
	/**
	 * upKey, leftKey, rightKey and downKey take slots 6, 7, 8 and 9 in that order, the same order
	 * in which the fields are declared.
	 */
	public static String upKey;
	public static String leftKey;
	public static String rightKey;
	public static String downKey;
	public static String continuePrompt;
	public static String exitLabel;
	public static String backLabel;
	public static String okLabel;
	public static String demoLabel;
	public static String downloadLabel;
	public static String helpLabel;
	public static String selectLabel;
	public static String pressToDownload;
	/**
	 * Filled from slot 22, which in rows 1 to 4 contains a newline character; in row 0 it is a
	 * single line.
	 */
	public static String pressToDownloadMultiline;
	

	/**
	 * Mutable holder for one game's text. setLanguage rewrites title and description on every
	 * call, and either one can be null when the chosen row has no text for that game.
	 */
	private static class Entry
	{
		public String title;
		public String description;
	}

	/**
	 * Each entry is an anonymous subclass whose instance initializer puts the new object into
	 * gameRegistry under its key. This only works because gameRegistry is declared above: static
	 * initializers run in textual order, so with gameRegistry declared below, this put would find
	 * it still null and throw during class initialization.
	 */
	public static Entry tetrisEntry = new Entry() {
		{
			gameRegistry.put("tetris", this);
		}
	};
	/**
	 * Hashtable.put replaces any value already stored under the same key, so every key used by
	 * these initializers has to stay distinct or an earlier entry drops out of the registry.
	 */
	public static Entry sims2Entry = new Entry() { 
		{
			gameRegistry.put("sims2", this);
		}
	};
	public static Entry bejeweledEntry = new Entry()	{
		{
			gameRegistry.put("bejeweled", this);
		}
	};
	public static Entry monopolyEntry	= new Entry() {
		{
			gameRegistry.put("monopoly", this);
		}
	};
	/**
	 * Declared after monopolyEntry, but its text comes from slots 38 and 39, because setLanguage
	 * maps each field to its slots explicitly and not by declaration order.
	 */
	public static Entry sporeEntry = new Entry()
	{	
		{
			gameRegistry.put("spore", this);
		}
	};
	public static Entry fifa09Entry	= new Entry() {
		{
			gameRegistry.put("fifa09", this);
		}
	};
	public static Entry tetrisPopEntry	= new Entry() {
		{
			gameRegistry.put("tetrispop", this);
		}
	};
	public static Entry monopolyTycoonEntry = new Entry() {
		{
			gameRegistry.put("monopolytycoon", this);
		}
	};
	public static Entry puzzleBobbleEntry	= new Entry() {
		{
			gameRegistry.put("puzzlebobble", this);
		}
	};

	/**
	 * Static blocks run in textual order together with the field initializers, so this key is
	 * added after puzzlebobble and before woods09.
	 */
	static
	{
		// Only registered in gameRegistry, not kept in a field
		new Entry() {
			{
				gameRegistry.put("airborne", this);
			}
		};
	}

	/**
	 * Takes its text from slots 62 and 63 of the chosen row when setLanguage runs.
	 */
	public static Entry woods09Entry	= new Entry() {
		{
			gameRegistry.put("woods09", this);
		}
	};
	public static Entry invadersEntry	= new Entry() {
		{
			gameRegistry.put("invaders", this);
		}
	};
	public static Entry skateEntry		= new Entry() {
		{
			gameRegistry.put("skate", this);
		}
	};
	public static Entry castawayEntry = new Entry() {
		{
			gameRegistry.put("castaway", this);
		}
	};
	
	/**
	 * Takes its text from slots 47 and 48; in row 3 the long text at slot 49 differs from the
	 * description at slot 48, but only slot 48 is read.
	 */
	public static Entry proStreetEntry = new Entry() {
		{
			gameRegistry.put("prostreet", this);
		}
	};
	/**
	 * Takes its text from slots 59 and 60; rows 1, 2 and 4 hold null there, so for those languages
	 * both fields end up null.
	 */
	public static Entry ccEntry	= new Entry()  {
		{
			gameRegistry.put("cc", this);
		}
	};
	public static Entry simpsonsEntry = new Entry()    {
		{
			gameRegistry.put("simpsons", this);
		}
	};

	/**
	 * Returns null before any setLanguage call; afterwards it returns the code of the row that was
	 * loaded.
	 */
	public static String getLanguage()
	{
		return currentLanguage;
	}
	
	/**
	 * Matches lang exactly and case-sensitively against languageCodes. An unknown or null code
	 * falls back to row 0, because String.equals(null) returns false. Example: "de" matches at i =
	 * 3, so every field is read from localeTable[3]. "DE" or "pt" matches nothing, so row 0 is
	 * loaded and currentLanguage becomes "en".
	 */
	public static void setLanguage(String lang)
	{
		// Row index to read from; it keeps the value 0 when the loop finds no match.
		int lidx = 0;

		// Assigned before the search, so a failed match leaves the fallback code here rather than
		// the language from the previous call.
		currentLanguage = languageCodes[0];
		
		for (int i = 0; i < languageCodes.length; ++i)
		{
			// Comparing in this direction never calls a method on lang, so a null argument is
			// handled like any other unknown code.
			if (languageCodes[i].equals(lang))
			{
				lidx = i;
				currentLanguage = lang;
				// The codes are distinct, so stopping at the first match cannot skip a better one.
				break;
			}
		}		

		// Every row begins with 26 interface strings in the same order. This block reads slots 0
		// to 9, 12 to 18 and 20 to 22 of the chosen row.
		disclaimer = localeTable[lidx][0];
		purchaseNote = localeTable[lidx][1];
		copyrightNotice = localeTable[lidx][2];
		supportContact = localeTable[lidx][3];
		versionLabel = localeTable[lidx][4];
		controlsTitle = localeTable[lidx][5];
		upKey = localeTable[lidx][6];
		leftKey = localeTable[lidx][7];
		rightKey = localeTable[lidx][8];
		downKey = localeTable[lidx][9];
		// The copy jumps from slot 9 to slot 12; slots 10 and 11 go to no field.
		continuePrompt = localeTable[lidx][12];
		exitLabel = localeTable[lidx][13];
		backLabel = localeTable[lidx][14];
		okLabel = localeTable[lidx][15];
		demoLabel = localeTable[lidx][16];
		downloadLabel = localeTable[lidx][17];
		helpLabel = localeTable[lidx][18];
		// Slot 19 is skipped, so selectLabel takes slot 20 and the two prompts take slots 21 and
		// 22.
		selectLabel = localeTable[lidx][20];
		pressToDownload = localeTable[lidx][21];
		pressToDownloadMultiline = localeTable[lidx][22];
		
		// From slot 26 on, each game takes three slots: the title at 26 + 3k, the description at
		// 27 + 3k, and a third slot that nothing reads. For example, tetris is k = 0 (slots 26 and
		// 27), sims2 is k = 1 (29 and 30), and skate is k = 17 (77 and 78). So every row needs at
		// least 79 strings, or these reads throw ArrayIndexOutOfBoundsException.
		tetrisEntry.title = localeTable[lidx][26];
		tetrisEntry.description = localeTable[lidx][27];
		sims2Entry.title = localeTable[lidx][29];
		sims2Entry.description = localeTable[lidx][30];
		bejeweledEntry.title = localeTable[lidx][32];
		bejeweledEntry.description = localeTable[lidx][33];
	
		// Slots 35 to 37, the group for k = 3, are not read by any field. Rows 1 to 4 hold null at
		// slots 38 and 39, so for those languages sporeEntry ends with a null title and
		// description.
		sporeEntry.title = localeTable[lidx][38];
		sporeEntry.description = localeTable[lidx][39];
		// Rows 1, 2 and 4 hold null at slots 41 and 42; only rows 0 and 3 give castawayEntry text.
		castawayEntry.title = localeTable[lidx][41];
		castawayEntry.description = localeTable[lidx][42];
		fifa09Entry.title = localeTable[lidx][44];
		fifa09Entry.description = localeTable[lidx][45];

		// The assignment copies whatever the slot holds, null included, so a game missing from a
		// row leaves its entry with null text and not with the previous language's text.
		proStreetEntry.title = localeTable[lidx][47];
		proStreetEntry.description = localeTable[lidx][48];

		// Slots 50 to 52, the group for k = 8, are skipped between prostreet and tetrispop. Rows 1
		// to 4 hold null at 53 and 54.
		tetrisPopEntry.title = localeTable[lidx][53];
		tetrisPopEntry.description = localeTable[lidx][54];

		// Slots 56 and 57 are filled in every row, so simpsonsEntry has text for every language.
		simpsonsEntry.title = localeTable[lidx][56];
		simpsonsEntry.description = localeTable[lidx][57];
		ccEntry.title = localeTable[lidx][59];
		ccEntry.description = localeTable[lidx][60];
		woods09Entry.title = localeTable[lidx][62];
		woods09Entry.description = localeTable[lidx][63];
		// Only row 0 holds text at slots 65 and 66; for every other language, puzzleBobbleEntry's
		// title and description are set to null.
		puzzleBobbleEntry.title = localeTable[lidx][65];
		puzzleBobbleEntry.description = localeTable[lidx][66];
		// Rows 1, 2 and 4 hold null at slots 68 and 69; rows 0 and 3 hold text.
		monopolyEntry.title = localeTable[lidx][68];
		monopolyEntry.description = localeTable[lidx][69];
		// Slots 71 and 72 hold text only in row 0.
		monopolyTycoonEntry.title = localeTable[lidx][71];
		monopolyTycoonEntry.description = localeTable[lidx][72];
		// Slots 74 and 75 hold text only in row 0.
		invadersEntry.title = localeTable[lidx][74];
		invadersEntry.description = localeTable[lidx][75];
		// Skate is the last group read (k = 17). Rows 1, 2 and 4 hold null here, and slot 79, the
		// group's third slot, is not read.
		skateEntry.title = localeTable[lidx][77];
		skateEntry.description = localeTable[lidx][78];
	}
	
	// One row of strings per language, in the order of languageCodes; a game with no text in a
	// language holds null there
	private static final String[][] localeTable	= {
		{
			"Hvis du trykker p\u00e5 \"LAST NED SPILLET!\" g\u00e5r du ut av programmet og starter en nettleser.", 
			"Kj\u00f8pstransaksjonen foreg\u00e5r utenfor programmet, i henhold til prislisten til tjenesteleverand\u00f8ren din.",
			"\u00a9 2008 Example Games Inc. Med enerett. Example Games, XG og XG-logoen er varemerker eller registrerte varemerker for Example Games Inc. i USA og/eller andre land. XG er et Example Games-merke.", 
			"Kundest\u00f8tte: help@gamestudio.example", 
			"Versjon:", 
			"KONTROLLER", 
			"OPP",
			"VENSTRE", 
			"H\u00d8YRE",
			"NED", 
			"LASTER",
			"Lasting fullf\u00f8rt",
			"Trykk p\u00e5 5/OK for \u00e5 fortsette",
			"AVSLUTT", 
			"TILBAKE", 
			"OK", 
			"SPILL DEMO",
			"LAST NED SPILLET!", 
			"Hjelp",
			"BES\u00d8K NETTSIDE", 
			"VELG",
			"Trykk p\u00e5 5/OK for \u00e5 laste ned spillet",
			"Trykk p\u00e5 5/OK for \u00e5 laste ned", 
			"Gratisgreier", 
			"Gratis innhold tilgjengelig hver m\u00e5ned", 
			"Gratis innhold tilgjengelig hver m\u00e5ned", 
			"Tetris", 
			"Spill det internasjonale hit-spillet!", 
			"Et av de mest popul\u00e6re spillene p\u00e5 mobil.",
			"Sims 2", 
			"F\u00e5 litt liv i telefonen din!", 
			"Det bestselgende PC-spillet p\u00e5 telefonen!",
			"Bejeweled",
			"Juvelflyttemoro p\u00e5 mobilen!", 
			"Det popul\u00e6re hjernetrimspillet p\u00e5 mobilen!",	
			"MONOPOL: H&N",
			"XG gir deg MONOPOL: H&N til mobil med et smell!",
			"XG gir deg den fullstendige MONOPOL: HER OG N\u00c5-opplevelsen til mobil.",
			"Spore", 
			"F\u00e5 SPORE\u2122 p\u00e5 mobilen n\u00e5! Kan du overleve?",
			"F\u00e5 SPORE\u2122 p\u00e5 mobilen n\u00e5! Kan du overleve?", 
			"Sims 2 Castaway",
			"Hold deg i live!", 
			"Hjelp simmene med \u00e5 overleve!",
			"FIFA 09", 
			"Spill XG SPORTS\u2122 FIFA 09.", 
			"Spill XG SPORTS\u2122 FIFA 09",	  
			"Need for Speed ProStreet", 
			"Kj\u00f8r mot verdens beste f\u00f8rere",
			"Kj\u00f8r mot verdens beste f\u00f8rere",
			"Fight Night",
			"Knus motstanderen.",
			"Et av de mest imponerende spillene p\u00e5 mobil.",
			"Tetris POP", 
			"Slipp energien l\u00f8s med Tetris POP.",
			"Slipp energien l\u00f8s med Tetris POP.", 		  
			"Simpsons",
			"The Simpsons p\u00e5 mobilen.", 
			"Homer gj\u00f8r sitt beste for \u00e5 unng\u00e5 nedsmelting i reaktoren.", 
			"Command & Conquer", 
			"Kjemp om Tiberium!",
			"Omfattende krigsaction!",
			"Tiger Woods 09",
			"Tee den som Tiger!", 
			"Tee den som Tiger!",		
			"Puzzle Bobble",
			"Det originale boblesmellespillet er tilbake!", 
			"Det originale boblesmellespillet er tilbake!", 		  			 			
			"Monopoly Here & Now",
			"Baue ein Immobilienimperium auf deinem Handy!",
			"Baue ein Immobilienimperium auf deinem Handy!",
			"Monopoly Tycoon",
			"Dine favorittsteder og -brikker fra Monopol!", 
			"Dine favorittsteder og -brikker fra Monopol!",
			"Space Invaders", 
			"Det klassiske arkadespillet som startet det hele!", 
			"Det klassiske arkadespillet som startet det hele!",	
			"Skate", 
			"Definiere Schwerelosigkeit neu!", 
			"Definiere Schwerelosigkeit neu!"
		},
		{
			"En s\u00e9lectionnant \"ACHETEZ CE JEU !\", l'application se fermera et un navigateur web sera lanc\u00e9.", 
			"La transaction s'effectuera une fois l'application ferm\u00e9e selon les tarifs des op\u00e9rateurs.",
			"\u00a9 2007 Example Games Inc. Tous droits r\u00e9serv\u00e9s. Example Games, XG et le logo d'XG sont des marques commerciales ou des marques commerciales d\u00e9pos\u00e9es d'Example Games Inc. aux Etats-Unis et/ou dans d'autres pays. XG\u2122 est une marque d\u00e9pos\u00e9e d'Example Games\u2122.", 
			"Assistance\u00a0: help@gamestudio.example", 
			"Num\u00e9ro de version\u00a0:", 
			"COMMANDES", 
			"HAUT",
			"GAUCHE", 
			"DROITE",
			"BAS", 
			"CHARGEMENT",
			"CHARG\u00c9E",
			"Appuyez sur 5 pour continuer",
			"QUITTER", 
			"RETOUR", 
			"OK", 
			"LANCEZ LA D\u00c9MO",
			"ACHETEZ CE JEU !", 
			"AIDE",
			"SITE WEB", 
			"S\u00c9LECT.",
			"Appuyez sur 5 pour t\u00e9l\u00e9charger",
			"Appuyez sur 5\npour t\u00e9l\u00e9charger", 
			"Contenu gratuit", 
			"Contenu Gratuit Disponible Chaque Mois", 
			"Contenu Gratuit Disponible Chaque Mois", 
			"Tetris", 
			"Le grand classique !",
			"Un des jeux les plus c\u00e9l\u00e8bres sur mobile.",
			"Sims 2",
			"Fais vivre ton mobile\u00a0!", 
			"Le n\u00b01 des jeux PC sur ton portable\u00a0!",
			"Bejeweled",
			"Bejeweled\u00ae sur mobile\u00a0!", 
			"Le c\u00e9l\u00e8bre jeu de r\u00e9flexion sur mobile\u00a0!",
			"Sims Pets",
			"Adoptez un chiot et rendez-le heureux\u00a0!",
			"Adoptez un chiot, enseignez-lui des tours et rendez-le heureux\u00a0!",
			null, null, null,
			null, null, null,
			"FIFA 07", 
			"La saison d\u00e9bute enfin !",
			"Dirigez le destin du club dans FIFA 07.",		  		  
			"Need for Speed Carbon",
			"\u00c7a finit dans le Canyon.", 
			"Gagne au Canyon et la ville est \u00e0 toi.",
			"Fight Night", 
			"Ecrasez vos adversaires\u00a0!", 
			"L'un des plus beaux jeux sur mobile.",
			null, null, null,
			"Simpsons", 
			"Les Simpson sur votre mobile.",
			"Homer court apr\u00e8s le temps pour emp\u00eacher la catastrophe!",
			null, null, null,
			"Tiger Woods 07",
			"Le golf devient mobile.", 
			"Remplacez Tiger Woods sur Pebble Beach.",
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			// No slot reads these: games of an earlier list
			"Harry Potter OOTP",
			"Explorez Poudlard.",
			"Dirigez l'Arm\u00e9e de Dumbledore.",
			"SimCity", 
			"Une ville sur mobile !",
			"B\u00e2tissez la ville de vos r\u00eaves\u00a0!",
			"Sims Bowling",
			"Devenez l'as du bowling\u00a0!", 
			"Devenez l'as du bowling avec votre Sim\u00a0!", 
			"Medal of Honor Airborne",
			"Plongez au coeur de la Seconde Guerre mondiale\u00a0!",
			"Revivez les combats intenses de la Seconde Guerre mondiale\u00a0!",
			"Burnout",
			"L'adr\u00e9naline s\u00e8me le chaos.",
			"Burnout\u00a0: conduite agressive requise\u00a0!",
		},
		{
			"Premendo \"COMPRA IL GIOCO!\", si uscir\u00e0 dall'applicazione e sar\u00e0 avviato un browser web.", 
			"La transazione di acquisto avverr\u00e0 al di fuori dell'applicazione secondo il listino prezzi del fornitore.", 
			"\u00a9 2007 Example Games Inc. Tutti i diritti riservati. Example Games, XG e il logo XG sono marchi o marchi registrati di Example Games Inc. negli Stati Uniti e/o negli altri paesi. XG\u2122 \u00e8 un marchio di Example Games\u2122.", 
			"Servizio clienti: help@gamestudio.example", 
			"Numero di versione:", 
			"CONTROLLI", 
			"SU", 
			"SINISTRA",
			"DESTRA", 
			"GI\u00d9", 
			"CARICAMENTO IN CORSO",
			"CARICATA",
			"Fai clic su 5 per continuare", 
			"ESCI", 
			"INDIETRO", 
			"OK", 
			"INIZIA PROVA",
			"COMPRA IL GIOCO!", 
			"GUIDA", 
			"VISITA IL SITO WEB",
			"SELEZIONA", 
			"Premi 5 per scaricare", 
			"Premi 5\nPer Scaricare", 
			"Contenuti Gratis", 
			"Contenuto Gratis Disponibile Ogni Mese", 
			"Contenuto Gratis Disponibile Ogni Mese", 
			"Tetris", 
			"Il\u00a0gioco pi\u00f9 famoso.", 
			"Il gioco pi\u00f9 famoso sul tuo cellulare!",
			"Sims 2",
			"Dai vita al cellulare!", 
			"Il gioco pi\u00f9 venduto per PC su cellulare", 
			"Bejeweled", 
			"Un tesoro su cellulare!", 
			"Il pi\u00f9 famoso rompicapo su cellulare.",
			"Sims Pets",
			"Adotta il tuo cucciolo.", 
			"Adotta un cucciolo e gioca con lui.", 
			null, null, null,
			null, null, null,
			"FIFA 07", 
			"Questo \u00e8 il campionato!",
			"Guida la tua squadra in FIFA 07.", 		  
			"Need for Speed Carbon", 
			"Tutto finisce nel Canyon.", 
			"Vinci nel Canyon e la citt\u00e0 sar\u00e0 tua.", 
			"Fight Night", 
			"Atterra i tuoi avversari.",
			"Grafica e fisica di un gioco per console.",	
			null, null, null,
			"Simpsons", 
			"I Simpson sul cellulare.", 
			"Una avventura esplosiva per Homer.",	
			null, null, null,
			"Tiger Woods 07",
			"Domina il tour con stile.", 
			"Impersona Tiger Woods a Pebble Beach.",
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			// No slot reads these: games of an earlier list
			"Harry Potter OOTP", 
			"Esplora Hogwarts.", 
			"Esplora i meandri di Hogwarts.", 
			"SimCity",
			"Una citt\u00e0 nel cellulare!",
			"Progetta e crea una citt\u00e0 da sogno!", 
			"Sims Bowling", 
			"Gioca e fai strike!", 
			"Realizza strike perfetti con il tuo Sim!",
			"Medal of Honor Airborne", 
			"Seconda Guerra Mondiale!", 
			"Combatti la Seconda Guerra Mondiale!",
			"Burnout", 
			"Caos adrenalinico.", 
			"Burnout: si richiede guida aggressiva!",
		},
		{
			"W\u00e4hlst du \"KAUFEN\", wird die Anwendung beendet und ein Webbrowser gestartet.", 
			"Der Kauf wird gem\u00e4\u00df der Preisliste au\u00dferhalb der Anwendung durchgef\u00fchrt.", 
			"Example Games Inc. All rechte vorbehalten. Example Games, XG und das XG-LOGO sind marken von Example Games Inc. In den USA und/order anderen landern. XG ist ein Example Games marke. Entwicklung: Example Games Inc.", 
			"Kundendienst: help@gamestudio.example", 
			"Versionsnummer:", 
			"STEUERUNG", 
			"NACH OBEN",
			"LINKS",
			"RECHTS", 
			"NACH UNTEN", 
			"WIRD GELADEN", 
			"GELADEN", 
			"5/OK dr\u00fccken: Fortsetzen", 
			"BEENDEN", 
			"ZUR\u00dcCK", 
			"OK", 
			"TEST STARTEN", 
			"KAUFEN", 
			"Hilfe", 
			"WEBSEITE", 
			"AUSW\u00c4HLEN", 
			"Dr\u00fccke 5/OK f\u00fcr die Vollversion", 
			"Dr\u00fccke 5/OK\nund hol es Dir",
			"Kostenloses", 
			"Jeden Monat neu: Kostenlose Inhalte",	
			"Jeden Monat neu: Kostenlose Inhalte", 
			"Tetris", 
			"Spiel den weltweiten Hit!", 
			"Eines der beliebtesten Spiele f\u00fcrs Handy.", 
			"Sims 2", 
			"Erwecke dein Handy zum Leben!", 
			"Das erfolgreiche PC-Spiel auf deinem Handy!",
			"Bejeweled", 
			"Edelsteinwechsel-Spa\u00df!", 
			"Der Puzzleklassiker jetzt f\u00fcrs Handy!",
			"Sims Pets",
			"Mache deinen Welpen gl\u00fccklich.", 
			"Adoptier einen Welpen und mache ihn gl\u00fccklich.", 			
			null, null, null,
			"Die Sims 2 Gestrandet", 
			"Verliere dich auf einer abgelegenen Insel!", 
			"Verliere dich auf einer abgelegenen Insel!", 
			"FIFA 08",
			"Das wird die Saison!",
			"FIFA 08: Du. Dein Verein. Eure Zukunft.",
			"Need for Speed ProStreet",
			"Fahr gegen die Besten der Welt.",
			"Siege im Canyon und die Stadt ist dein.",
			"Fight Night", 
			"Verpass deinen Gegnern den K.O.", 
			"Eines der am besten aussehenden Handy-Spiele.",
			null, null, null,
			"Simpsons", 
			"Die Simpsons auf deinem Handy.",
			"Verhindere mit Homer die Kernschmelze!", 
			"Command and Conquer", 
			"Rasante Kampf-Action!", 
			"Rasante Kampf-Action!",
			"Tiger Woods 07", 
			"Gehe auf Tour.",
			"Spiele als Tiger Woods auf Pebble Beach.", 
			null, null, null,
			"Monopoly Here & Now",
			"Baue ein Immobilienimperium auf deinem Handy!",
			"Baue ein Immobilienimperium auf deinem Handy!",
			null, null, null,
			null, null, null,
			"Skate", 
			"Definiere Schwerelosigkeit neu!", 
			"Definiere Schwerelosigkeit neu!",
			// No slot reads these: games of an earlier list
			"Harry Potter OOTP", 
			"F\u00fchre Dumbledores Armee an.",
			"F\u00fchre Dumbledores Armee an.",		  		
			"SimCity", 
			"Reale St\u00e4dte f\u00fcr Handys!",
			"Baue deine Traumstadt auf deinem Handy!",
			"Sims Bowling",
			"Spiele das perfekte Bowling-Spiel!", 
			"Bowle ein perfektes Spiel mit deinem Sim!", 
			"Medal of Honor Airborne", 
			"Erlebe den 2. Weltkrieg!", 
			"Erlebe hautnah die K\u00e4mpfe des 2. Weltkriegs!",
			"Burnout", 
			"Adrenalingetriebenes Chaos.", 
			"Burnout: Aggressives Fahren ist Pflicht!",
		},
		{
			"Al pulsar en \"\u00a1COMPRAR EL JUEGO!\" se cerrar\u00e1 la aplicaci\u00f3n y se abrir\u00e1 el navegador.", 
			"Consulte las tarifas de su operador sobre los costes de navegaci\u00f3n GPRS.", 
			"\u00a9 2007 Example Games Inc. Todos los derechos reservados. Example Games, XG y el logotipo de XG son marcas comerciales o marcas comerciales registradas de Example Games Inc. en Estados Unidos u otros pa\u00edses. XG \u2122 es una marca de Example Games \u2122.", 
			"Servicio de atenci\u00f3n al cliente: help@gamestudio.example", 
			"N\u00famero de versi\u00f3n:", 
			"CONTROLES", 
			"ARRIBA", 
			"IZQUIERDA", 
			"DERECHA", 
			"ABAJO",
			"CARGANDO",
			"CARGADA", 
			"Pulsa 5/OK para continuar", 
			"SALIR", 
			"ATR\u00c1S", 
			"OK", 
			"INICIAR LA DEMO",
			"\u00a1COMPRAR EL JUEGO!", 
			"AYUDA", 
			"VISITA LA P\u00c1GINA WEB", 
			"SELECCIONAR", 
			"Pulsa 5 para descargar", 
			"Pulsa 5\npara descargarlo", 
			"Contenido Gratis", 
			"Contenido Gratis Disponible Cada Mes",
			"Contenido Gratis Disponible Cada Mes",
			"Tetris",
			"El cl\u00e1sico de siempre.", 
			"El juego de m\u00f3viles m\u00e1s famoso del mundo.", 
			"Sims 2", 
			"\u00a1Dale vida a tu m\u00f3vil!", 
			"Un superventas de PC para tu m\u00f3vil.",
			"Bejeweled", 
			"\u00a1Una joya en el m\u00f3vil!", 
			"\u00a1El rompecabezas de \u00e9xito para tu m\u00f3vil!",
			"Sims Pets", 
			"Haz feliz a tu cachorro.",
			"Adopta un cachorro y mantenlo feliz.",
			null, null, null,
			null, null, null,
			"FIFA 07", 
			"\u00a1Comienza la temporada!", 
			"FIFA 07: decide el futuro de tu equipo.", 
			"Need for Speed Carbon",
			"Todo termina en el ca\u00f1\u00f3n.", 
			"Domina el ca\u00f1\u00f3n y la ciudad ser\u00e1 tuya.", 
			"Fight Night", 
			"Empieza el combate.", 
			"Especatucalares gr\u00e1ficos y mucha acci\u00f3n.", 
			null, null, null,
			"Simpsons",
			"Se Homer por un d\u00eda.", 
			"\u00bfConseguir\u00e1 Homer salvar la ciudad?",	
			null, null, null,
			"Tiger Woods 07",
			"El torneo de bolsillo.", 
			"Juega como Tiger Woods en Pebble Beach.",
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			null, null, null,
			// No slot reads these: games of an earlier list
			"Harry Potter OOTP",
			"Explora Hogwarts.", 
			"Explora todo Hogwarts.",		  
			"SimCity", 
			"Una ciudad en tu m\u00f3vil.", 
			"Construye la ciudad de tus sue\u00f1os.",
			"Sims Bowling", 
			"\u00a1Haz la partida perfecta!",
			"\u00a1Realiza la partida perfecta con tu Sim!",
			"Medal of Honor Airborne", 
			"Tiempos de guerra.", 
			"\u00a1Vive el intenso combate de la II GM!",
			"Burnout", 
			"Caos y Adrenalina.", 
			"Licencia para la conducci\u00f3n agresiva.",
		}
	};
}
