/*
 * Holds the user-facing texts of the application for five languages, plus a registry of per-game
 * title and description holders. Every text field, and every GameInfo held by a named field, stays
 * null until setLanguage picks a row of localeTable and copies fixed slots of that row into them.
 * The GameInfo objects are created during class initialization, and each registers itself in
 * gamesByKey under a string key. A lookup by key and the matching static field therefore reach the
 * same object, and both see the texts of the last setLanguage call. Static initializers run in
 * textual order, which is why gamesByKey comes first and localeTable last.
 */
package unnamed;

import java.util.Hashtable;

/**
 * All members are static; no instance state exists.
 */
public final class LocaleStrings 
{
    /**
     * Must stay declared above the GameInfo fields, because their initializers call put on it
     * while the class initializes, in textual order. If it were declared below them it would still
     * be null at that point, and class initialization would fail with ExceptionInInitializerError.
     * Its values are the same objects the static fields hold.
     */
    public static Hashtable gamesByKey = new Hashtable();
        
    
    /**
     * Null until the first setLanguage call. After that it equals, by content, one entry of
     * languages and never holds an unknown code.
     */
    private static String language;
    public static String getLanguage() {return language;}
    
    /**
     * A code's position in this array is its row index in localeTable, so both must keep the same
     * order. Entry 0 is the fallback row for codes that match nothing.
     */
    public static final String[] languages = { "en", "fr", "it", "de", "es" };
    
    /**
     * Selects a row of localeTable from a language code and overwrites every text field and every
     * named GameInfo with strings from fixed slots of that row. Matching is exact and
     * case-sensitive: "de" finds index 3 and reads row 3, while "DE", "pt" or null match nothing,
     * so index 0 stays, the English row is used and language becomes "en". Each call replaces all
     * these values, so the last call wins. Holders not bound to a field, such as the one
     * registered in the static block, are never touched here.
     */
    public static void setLanguage(String newLanguage)
    {
        // Starts at 0 to agree with the fallback written to language below, so a failed search
        // reads the row of languages[0].
        int languageIndex = 0;
        // ensure that a valid language is set
        language = languages[0];
        // Linear scan. equals is called on the table entry, so a null argument compares false
        // instead of throwing.
        for (int idx = 0; idx < languages.length; idx++)
        {
            if (languages[idx].equals(newLanguage)) 
            {
                // Stores the caller's string, which equals languages[idx] by content.
                language = newLanguage;
                languageIndex = idx;
                // The entries are distinct, so stopping at the first match picks the only one.
                break;
            }
        }
        
        // Slots 0 to 9 map one to one, in order, onto the first ten text fields.
        disclaimer      = localeTable[languageIndex][0];
        purchaseNote    = localeTable[languageIndex][1];
        copyright       = localeTable[languageIndex][2];
        supportContact  = localeTable[languageIndex][3];
        // In every row this slot is a label ending in a colon; the number itself is not in this
        // table.
        versionLabel    = localeTable[languageIndex][4];
        controlsTitle   = localeTable[languageIndex][5];
        upLabel         = localeTable[languageIndex][6];
        leftLabel       = localeTable[languageIndex][7];
        rightLabel      = localeTable[languageIndex][8];
        downLabel       = localeTable[languageIndex][9];
        // Slots 10 and 11 are skipped, so reading resumes at slot 12.
        continuePrompt  = localeTable[languageIndex][12];
        exitLabel       = localeTable[languageIndex][13];
        backLabel       = localeTable[languageIndex][14];
        okLabel         = localeTable[languageIndex][15];
        demoLabel       = localeTable[languageIndex][16];
        getGameLabel    = localeTable[languageIndex][17];
        helpLabel       = localeTable[languageIndex][18];
        // Slot 19 is skipped, so selectLabel reads slot 20 and the two get-game prompts read slots
        // 21 and 22.
        selectLabel     = localeTable[languageIndex][20];
        getGamePrompt   = localeTable[languageIndex][21];
        getGamePromptMultiline = localeTable[languageIndex][22];
        // Game blocks start at slot 26, after the unread slots 23 to 25. Each block takes three
        // slots: title, short line, long line. Block k starts at 26 + 3k, and only its first two
        // slots are read, so here the title is slot 26, the description slot 27, and slot 28 is
        // never read.
        tetrisInfo.title     = localeTable[languageIndex][26];
        tetrisInfo.description = localeTable[languageIndex][27];
        sims2Info.title     = localeTable[languageIndex][29];
        sims2Info.description = localeTable[languageIndex][30];
        bejeweledInfo.title     = localeTable[languageIndex][32];
        bejeweledInfo.description = localeTable[languageIndex][33];

        // The block at slots 35 to 37 (k = 3) is skipped, so this reads k = 4 at slots 38 and 39.
        // The French row holds null in slots 38 to 40, so after setLanguage("fr") both fields here
        // are null, and code that shows a GameInfo has to allow for null text.
        sporeInfo.title     = localeTable[languageIndex][38];
        sporeInfo.description = localeTable[languageIndex][39];
        castawayInfo.title     = localeTable[languageIndex][41];
        castawayInfo.description = localeTable[languageIndex][42];
        fifa09Info.title     = localeTable[languageIndex][44];
        fifa09Info.description = localeTable[languageIndex][45];
        
        // Reads the block at 47. The next block, at 50, is skipped, and reading resumes at 53.
        nfsucInfo.title     = localeTable[languageIndex][47];
        nfsucInfo.description = localeTable[languageIndex][48];

        // From slot 53 to slot 78 every block is read, in steps of three, though not in the order
        // the fields are declared.
        tetrisPopInfo.title     = localeTable[languageIndex][53];
        tetrisPopInfo.description = localeTable[languageIndex][54];
        simpsonsInfo.title     = localeTable[languageIndex][56];
        simpsonsInfo.description = localeTable[languageIndex][57];
        ccInfo.title     = localeTable[languageIndex][59];
        ccInfo.description = localeTable[languageIndex][60];
        woods09Info.title     = localeTable[languageIndex][62];
        woods09Info.description = localeTable[languageIndex][63];
        
        puzzleBobbleInfo.title     = localeTable[languageIndex][65];
        puzzleBobbleInfo.description = localeTable[languageIndex][66];
        monopolyInfo.title     = localeTable[languageIndex][68];
        monopolyInfo.description = localeTable[languageIndex][69];
        
        metropolisInfo.title     = localeTable[languageIndex][71];
        metropolisInfo.description = localeTable[languageIndex][72];
        invadersInfo.title     = localeTable[languageIndex][74];
        invadersInfo.description = localeTable[languageIndex][75];
        // The German row holds text in this block, while the French, Italian and Spanish rows hold
        // null here.
        skateInfo.title     = localeTable[languageIndex][77];
        skateInfo.description = localeTable[languageIndex][78];

        
    }
        
    
    /**
     * Assigned only by setLanguage, from the row it picks, so it is null before the first call.
     */
    public static String disclaimer;
    public static String purchaseNote;
    public static String copyright;
    public static String supportContact;
    public static String versionLabel;
    public static String controlsTitle;
    public static String upLabel;
    public static String leftLabel;
    public static String rightLabel;
    public static String downLabel;
    public static String continuePrompt;
    public static String exitLabel;
    public static String backLabel;
    public static String okLabel;
    public static String demoLabel;
    public static String getGameLabel;
    public static String helpLabel;
    public static String selectLabel;
    public static String getGamePrompt;
    /**
     * In every row this slot holds a '\n' between its two lines, unlike getGamePrompt at slot 21,
     * which is a single line in each row.
     */
    public static String getGamePromptMultiline;
    
    /**
     * Mutable pair filled by setLanguage. One instance is shared by a static field and gamesByKey,
     * so a write through either one shows up in the other.
     */
    public static class GameInfo 
    {
        /**
         * Comes from the first slot of the game's three-slot block in localeTable.
         */
        public String title;
        /**
         * Comes from the second slot, the short line; the third, longer slot of each block is
         * never read.
         */
        public String description;
        
        /**
         * Leaves both fields null; they change only when setLanguage writes them.
         */
        public GameInfo()
        { 
        }
    }
    
    /**
     * Each of these creates an anonymous subclass whose instance initializer runs during
     * construction, where this is the new object, so the object registers itself in gamesByKey
     * before the field is assigned. All keys are distinct. Hashtable.put replaces the value for a
     * repeated key, so reusing a key would leave only the later object reachable by it.
     */
    public static GameInfo tetrisInfo = new GameInfo() {{ gamesByKey.put("tetris", this); }};
    public static GameInfo sims2Info = new GameInfo() {{ gamesByKey.put("sims2", this); }};
    public static GameInfo bejeweledInfo = new GameInfo() {{ gamesByKey.put("bejeweled", this); }};
    /**
     * setLanguage fills this one from slot 68, the second of two blocks that the English row fills
     * with the same three strings.
     */
    public static GameInfo monopolyInfo = new GameInfo() {{ gamesByKey.put("monopoly", this); }};

    public static GameInfo sporeInfo = new GameInfo() {{ gamesByKey.put("spore", this); }};
    public static GameInfo fifa09Info = new GameInfo() {{ gamesByKey.put("fifa09", this); }};
    public static GameInfo castawayInfo = new GameInfo() {{ gamesByKey.put("castaway", this); }};
    public static GameInfo tetrisPopInfo = new GameInfo() {{ gamesByKey.put("tetrispop", this); }};
    
    public static GameInfo metropolisInfo = new GameInfo() {{ gamesByKey.put("metropolis", this); }};
    public static GameInfo simpsonsInfo = new GameInfo() {{ gamesByKey.put("simpsons", this); }};
    public static GameInfo ccInfo = new GameInfo() {{ gamesByKey.put("cc", this); }};
    public static GameInfo woods09Info = new GameInfo() {{ gamesByKey.put("woods09", this); }};
    /**
     * All keys are lower-case, and Hashtable compares keys with equals, so a lookup must use
     * exactly the same spelling.
     */
    public static GameInfo puzzleBobbleInfo = new GameInfo() {{ gamesByKey.put("puzzlebobble", this); }};

    // registered for lookup only; its texts are never localized
    static
    {
        // The object is kept only in gamesByKey, so a lookup by its key returns a GameInfo whose
        // title and description stay null.
        new GameInfo() {{ gamesByKey.put("airborne", this); }};
    }

    /**
     * Declared after the static block, so these three register after the unnamed entry. Insertion
     * order has no effect on lookup, and Hashtable enumeration does not follow insertion order.
     */
    public static GameInfo nfsucInfo = new GameInfo() {{ gamesByKey.put("nfsuc", this); }};
    public static GameInfo invadersInfo = new GameInfo() {{ gamesByKey.put("invaders", this); }};
    /**
     * localeTable is initialized after this field. A call to setLanguage from another class first
     * triggers full initialization of this class, so the table is set by the time the method runs.
     */
    public static GameInfo skateInfo = new GameInfo() {{ gamesByKey.put("skate", this); }};
        
    /**
     * One row per entry of languages, in the same order, each with the same slot layout. Every row
     * must hold at least 79 strings, because setLanguage reads up to slot 78 of the chosen row; a
     * shorter row makes that call throw ArrayIndexOutOfBoundsException. A game with no text in a
     * language holds null in its block there. A string added to one row has to go into the same
     * slot of every row, and the indices in setLanguage move with it. Trailing commas are legal in
     * Java array initializers and add no element.
     */
    private static final String[][] localeTable =
    {
        // ENGLISH
        {   
            "Pressing \"GET GAME!\" will exit the application and launch a web browser.",
            "The purchase transaction will occur outside the application according to carrier price list.",
            "© 2008 Northwind Studios Inc. All Rights Reserved. Northwind Studios, NWS and the NWS logo are trademarks or registered trademarks of Northwind Studios Inc. in the United States and/or other countries. NWS™ is a Northwind Studios™ brand.",
            "Customer Support: support@northwind.example",
            "Version Number:",
            "CONTROLS", 
            "UP", 
            "LEFT",
            "RIGHT", 
            "DOWN", 
            "LOADING",
            "Loading Complete", 
            "Press 5/OK to continue",
            "EXIT", 
            "BACK",
            "OK", 
            "PLAY DEMO",
            "GET GAME!",
            "Help",
            "VISIT WEBSITE",
            "SELECT",
            "Press 5/OK to get game",
            "Press 5/OK\nGet It",
            
            "Free Stuff",
            "Free Content Available Every Month",
            "Free Content Available Every Month",
            

            "Tetris",
            "Play the global hit!",
            "One of the most popular games on mobile.",
            
            "Sims 2",
            "Bring your phone to life!",
            "The top-selling PC game on your phone!",
            
            "Bejeweled",
            "Gem-swapping fun on mobile!",
            "The hit puzzle game comes to mobile!",
            
            "Monopoly Here & Now",
            "Build a real estate empire on your phone!",
            "Become a real estate tycoon on your phone! Play MONOPOLY Here & Now!",
            
            "Spore",
            "Can your Spore survive?", 
            "Can your Spore survive?", 
            
            "Sims 2 Castaway",
            "Lose yourself on a remote island!", 
            "Lose yourself on a remote island!", 
            
            "FIFA 09",
            "Step onto the pitch in NWS SPORTS™ FIFA 09!",
            "NWS SPORTS™ FIFA 09!", 

            "Need for Speed Undercover",
            "Rule the streets!",
            "Rule the streets!", 

            "Fight Night",
            "Knock out the competition.",
            "One of the best looking games on mobile.", 

            "Tetris POP",
            "Play Tetris POP now.",
            "Play Tetris POP now.", 

            "Simpsons",
            "The Simpsons on your mobile.",
            "Homer races to prevent a nuclear meltdown.",

            "Command and Conquer",
            "Fast-paced combat action!",
            "Immersive combat action!",

            "Tiger Woods 09",
            "Tiger Woods PGA TOUR® 09.",
            "Tiger Woods PGA TOUR® 09.",
            
            "Puzzle Bobble",
            "More bubble-popping fun!",
            "More bubble-popping fun!",
            
            "Monopoly Here & Now",
            "Build a real estate empire on your phone!",
            "Become a real estate tycoon on your phone! Play MONOPOLY Here & Now!",
            
            "SimCity Metropolis",
            "Build your own city!",
            "Build your own city!",
            
            "Space Invaders",
            "The classic arcade game that started it all!",
            "The classic arcade game that started it all!", 
            
            "Skate",
            "Definiere Schwerelosigkeit neu!",
            "Definiere Schwerelosigkeit neu!", 
        
        }, 
        
        // FRENCH
        {   
            "En sélectionnant \"ACHETEZ CE JEU !\", l'application se fermera et un navigateur web sera lancé.",
            "La transaction s'effectuera une fois l'application fermée selon les tarifs des opérateurs.",
            "© 2007 Northwind Studios Inc. Tous droits réservés. Northwind Studios, NWS et le logo de NWS sont des marques commerciales ou des marques commerciales déposées de Northwind Studios Inc. aux Etats-Unis et/ou dans d'autres pays. NWS™ est une marque déposée de Northwind Studios™.",
            "Assistance\u00a0: support@northwind.example",
            "Numéro de version\u00a0:",
            "COMMANDES",
            "HAUT",
            "GAUCHE",
            "DROITE",
            "BAS",
            "CHARGEMENT",
            "CHARGÉE",
            "Appuyez sur 5 pour continuer",
            "QUITTER",
            "RETOUR",
            "OK",
            "LANCEZ LA DÉMO",
            "ACHETEZ CE JEU !",
            "AIDE",
            "SITE WEB",
            "SÉLECT.",
            "Appuyez sur 5 pour télécharger",
            "Appuyez sur 5\npour télécharger",

            "Contenu gratuit",
            "Contenu Gratuit Disponible Chaque Mois",
            "Contenu Gratuit Disponible Chaque Mois",

            "Tetris",
            "Le grand classique !",
            "Un des jeux les plus célèbres sur mobile.",

            "Sims 2",
            "Fais vivre ton mobile\u00a0!",
            "Le n°1 des jeux PC sur ton portable\u00a0!",

            "Bejeweled",
            "Bejeweled® sur mobile\u00a0!",
            "Le célèbre jeu de réflexion sur mobile\u00a0!",

            "Sims Pets",
            "Adoptez un chiot et rendez-le heureux\u00a0!",
            "Adoptez un chiot, enseignez-lui des tours et rendez-le heureux\u00a0!",

            null, null, null,

            null, null, null,

            "FIFA 07", 
            "La saison débute enfin !", 
            "Dirigez le destin du club dans FIFA 07.", 

            "Need for Speed Carbon",
            "Ça finit dans le Canyon.",
            "Gagne au Canyon et la ville est à toi.",

            "Fight Night",
            "Ecrasez vos adversaires\u00a0!",
            "L'un des plus beaux jeux sur mobile.", 

            null, null, null,

            "Simpsons",
            "Les Simpson sur votre mobile.",
            "Homer court après le temps pour empêcher la catastrophe!",

            null, null, null,

            "Tiger Woods 07",
            "Le golf devient mobile.",
            "Remplacez Tiger Woods sur Pebble Beach.",

            null, null, null,

            null, null, null,

            "SimCity",
            "Une ville sur mobile !",
            "Bâtissez la ville de vos rêves\u00a0!",

            null, null, null,

            null, null, null,

            // No slot reads these: games of an earlier list
            "Harry Potter OOTP",
            "Explorez Poudlard.",
            "Dirigez l'Armée de Dumbledore.",

            "Sims Bowling",
            "Devenez l'as du bowling\u00a0!",
            "Devenez l'as du bowling avec votre Sim\u00a0!",

            "Medal of Honor Airborne",
            "Plongez au coeur de la Seconde Guerre mondiale\u00a0!",
            "Revivez les combats intenses de la Seconde Guerre mondiale\u00a0!",

            "Burnout",
            "L'adrénaline sème le chaos.",
            "Burnout\u00a0: conduite agressive requise\u00a0!",

        }, 
        
        // ITALIAN
        {   
            
            "Premendo \"COMPRA IL GIOCO!\", si uscirà dall'applicazione e sarà avviato un browser web.",
            "La transazione di acquisto avverrà al di fuori dell'applicazione secondo il listino prezzi del fornitore.",
            "© 2007 Northwind Studios Inc. Tutti i diritti riservati. Northwind Studios, NWS e il logo NWS sono marchi o marchi registrati di Northwind Studios Inc. negli Stati Uniti e/o negli altri paesi. NWS™ è un marchio di Northwind Studios™.",
            "Servizio clienti: support@northwind.example",
            "Numero di versione:",
            "CONTROLLI",
            "SU",
            "SINISTRA",
            "DESTRA",
            "GIÙ",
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
            "Il\u00a0gioco più famoso.", 
            "Il gioco più famoso sul tuo cellulare!", 

            "Sims 2", 
            "Dai vita al cellulare!", 
            "Il gioco più venduto per PC su cellulare", 

            "Bejeweled", 
            "Un tesoro su cellulare!",
            "Il più famoso rompicapo su cellulare.", 

            "Sims Pets", 
            "Adotta il tuo cucciolo.", 
            "Adotta un cucciolo e gioca con lui.", 

            null, null, null,

            null, null, null,

            "FIFA 07", 
            "Questo è il campionato!", 
            "Guida la tua squadra in FIFA 07.",

            "Need for Speed Carbon", 
            "Tutto finisce nel Canyon.", 
            "Vinci nel Canyon e la città sarà tua.", 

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

            "SimCity", 
            "Una città nel cellulare!", 
            "Progetta e crea una città da sogno!",

            null, null, null,

            null, null, null,

            // No slot reads these: games of an earlier list
            "Harry Potter OOTP", 
            "Esplora Hogwarts.", 
            "Esplora i meandri di Hogwarts.", 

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
        
        // GERMAN
        {   
            
            "Wählst du \"KAUFEN\", wird die Anwendung beendet und ein Webbrowser gestartet.",
            "Der Kauf wird gemäß der Preisliste außerhalb der Anwendung durchgeführt.",
            "Northwind Studios Inc. All rechte vorbehalten. Northwind Studios, NWS und das NWS-LOGO sind marken von Northwind Studios Inc. In den USA und/order anderen landern. NWS ist ein Northwind Studios marke. Entwicklung: Northwind Studios Inc.",
            "Kundendienst: support@northwind.example",
            "Versionsnummer:",
            "STEUERUNG",
            "NACH OBEN",
            "LINKS",
            "RECHTS",
            "NACH UNTEN",
            "WIRD GELADEN",
            "GELADEN",
            "5/OK drücken: Fortsetzen",
            "BEENDEN",
            "ZURÜCK",
            "OK",
            "TEST STARTEN",
            "KAUFEN",
            "Hilfe",
            "WEBSEITE",
            "AUSWÄHLEN",
            "Drücke 5/OK für die Vollversion",
            "Drücke 5/OK\nund hol es Dir",
            
            "Kostenloses",
            "Jeden Monat neu: Kostenlose Inhalte",
            "Jeden Monat neu: Kostenlose Inhalte",


            "Tetris",
            "Spiel den weltweiten Hit!",
            "Eines der beliebtesten Spiele fürs Handy.",

            "Sims 2",
            "Erwecke dein Handy zum Leben!",
            "Das erfolgreiche PC-Spiel auf deinem Handy!",

            "Bejeweled",
            "Edelsteinwechsel-Spaß!",
            "Der Puzzleklassiker jetzt fürs Handy!",

            "Sims Pets",
            "Mache deinen Welpen glücklich.",
            "Adoptier einen Welpen und mache ihn glücklich.",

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

            "SimCity",
            "Reale Städte für Handys!",
            "Baue deine Traumstadt auf deinem Handy!",

            null, null, null,

            "Skate",
            "Definiere Schwerelosigkeit neu!",
            "Definiere Schwerelosigkeit neu!", 

            // No slot reads these: games of an earlier list
            "Harry Potter OOTP",
            "Führe Dumbledores Armee an.",
            "Führe Dumbledores Armee an.",

            "Sims Bowling",
            "Spiele das perfekte Bowling-Spiel!",
            "Bowle ein perfektes Spiel mit deinem Sim!",

            "Medal of Honor Airborne",
            "Erlebe den 2. Weltkrieg!",
            "Erlebe hautnah die Kämpfe des 2. Weltkriegs!",

            "Burnout",
            "Adrenalingetriebenes Chaos.",
            "Burnout: Aggressives Fahren ist Pflicht!",

        },

        // SPANISH
        {   
            
            "Al pulsar en \"¡COMPRAR EL JUEGO!\" se cerrará la aplicación y se abrirá el navegador.",
            "Consulte las tarifas de su operador sobre los costes de navegación GPRS.",
            "© 2007 Northwind Studios Inc. Todos los derechos reservados. Northwind Studios, NWS y el logotipo de NWS son marcas comerciales o marcas comerciales registradas de Northwind Studios Inc. en Estados Unidos u otros países. NWS ™ es una marca de Northwind Studios ™.",
            "Servicio de atención al cliente: support@northwind.example",
            "Número de versión:",
            "CONTROLES",
            "ARRIBA",
            "IZQUIERDA",
            "DERECHA",
            "ABAJO",
            "CARGANDO",
            "CARGADA",
            "Pulsa 5/OK para continuar",
            "SALIR",
            "ATRÁS",
            "OK",
            "INICIAR LA DEMO",
            "¡COMPRAR EL JUEGO!",
            "AYUDA",
            "VISITA LA PÁGINA WEB",
            "SELECCIONAR",
            "Pulsa 5 para descargar",
            "Pulsa 5\npara descargarlo",

            "Contenido Gratis",
            "Contenido Gratis Disponible Cada Mes",
            "Contenido Gratis Disponible Cada Mes",

            "Tetris", 
            "El clásico de siempre.", 
            "El juego de móviles más famoso del mundo.", 

            "Sims 2", 
            "¡Dale vida a tu móvil!", 
            "Un superventas de PC para tu móvil.", 

            "Bejeweled", 
            "¡Una joya en el móvil!", 
            "¡El rompecabezas de éxito para tu móvil!", 

            "Sims Pets", 
            "Haz feliz a tu cachorro.", 
            "Adopta un cachorro y mantenlo feliz.", 

            null, null, null,

            null, null, null,

            "FIFA 07", 
            "¡Comienza la temporada!", 
            "FIFA 07: decide el futuro de tu equipo.", 

            "Need for Speed Carbon", 
            "Todo termina en el cañón.", 
            "Domina el cañón y la ciudad será tuya.", 

            "Fight Night", 
            "Empieza el combate.", 
            "Especatucalares gráficos y mucha acción.", 

            null, null, null,

            "Simpsons", 
            "Se Homer por un día.",
            "¿Conseguirá Homer salvar la ciudad?", 

            null, null, null,

            "Tiger Woods 07", 
            "El torneo de bolsillo.",
            "Juega como Tiger Woods en Pebble Beach.", 

            null, null, null,

            null, null, null,

            "SimCity", 
            "Una ciudad en tu móvil.", 
            "Construye la ciudad de tus sueños.", 

            null, null, null,

            null, null, null,

            // No slot reads these: games of an earlier list
            "Harry Potter OOTP", 
            "Explora Hogwarts.", 
            "Explora todo Hogwarts.", 

            "Sims Bowling", 
            "¡Haz la partida perfecta!", 
            "¡Realiza la partida perfecta con tu Sim!", 

            "Medal of Honor Airborne", 
            "Tiempos de guerra.",
            "¡Vive el intenso combate de la II GM!", 

            "Burnout", 
            "Caos y Adrenalina.", 
            "Licencia para la conducción agresiva.", 

        },
        
    };
}
