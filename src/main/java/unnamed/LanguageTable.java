package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * The game's languages, from resource 519: UTF-8 text, a line a language, its fields split by
 * tabs: the language code, the font data index, then the strings by id. String 0 is the
 * language's own name.
 */
public final class LanguageTable {
    private static String[][] languages;
    private static int platformLanguage;
    private static int currentLanguage = -1;

    public static int readLanguageCount(byte[] data) throws IOException {
        return parse(data).length;
    }

    public static void init(String platformCode) throws IOException {
        languages = parse(Environment.loadResource(519));
        platformLanguage = 0;
        for (int i = 0; i < languages.length; i++) {
            if (languages[i][0].equals(platformCode)) {
                platformLanguage = i;
            }
        }
    }

    /**
     * A saved language that exists is kept. Otherwise the result is -1 - fallback, the fallback
     * being the platform's language, or the first.
     */
    public static int resolveLanguage(int saved) {
        if (saved >= 0 && saved < languages.length) {
            return saved;
        }
        return -1 - platformLanguage;
    }

    public static boolean selectLanguage(int language) {
        if (language < 0 || language >= languages.length) {
            return false;
        }
        currentLanguage = language;
        return true;
    }

    public static int getCurrentLanguage() {
        return currentLanguage;
    }

    public static int getFontDataIndex(int language) {
        return Integer.parseInt(languages[language][1]);
    }

    public static PackedString getText(int id, PackedString missing) {
        return getLanguageName(currentLanguage, id, missing);
    }

    // String id of the given language, or missing when it has none
    public static PackedString getLanguageName(int language, int id, PackedString missing) {
        if (language < 0 || language >= languages.length || id < 0
                || id + 2 >= languages[language].length) {
            return missing;
        }
        return PackedString.fromString(languages[language][id + 2],
                PackedString.ENCODING_UTF16BE);
    }

    private static String[][] parse(byte[] data) throws IOException {
        String text = new String(data, "UTF-8");
        Vector lines = new Vector();
        for (int start = 0; start < text.length();) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            if (line.length() > 0) {
                lines.addElement(split(line));
            }
            start = end + 1;
        }
        String[][] result = new String[lines.size()][];
        lines.copyInto(result);
        return result;
    }

    private static String[] split(String line) {
        Vector fields = new Vector();
        int start = 0;
        for (int tab; (tab = line.indexOf('\t', start)) >= 0; start = tab + 1) {
            fields.addElement(line.substring(start, tab));
        }
        fields.addElement(line.substring(start));
        String[] result = new String[fields.size()];
        fields.copyInto(result);
        return result;
    }
}
