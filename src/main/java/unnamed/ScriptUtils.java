package unnamed;

import app.App;
import objects.model.ObjStorage;
import objects.model.ObjTrigger;
import objects.model.TrackedObject;

/**
 * Argument and variable helpers of the script console and the trigger expressions. Arguments are
 * comma-separated; quotes keep commas inside one argument. A variable is written
 * "name~property": the property of the storage of the trigger (or the storage) with that name.
 */
public class ScriptUtils {
    private ScriptUtils() {
    }

    /** The nth argument (from 1), trimmed and unquoted; empty past the last one. */
    public static String getArg(String text, int n) {
        return Tokenizer.unquote(Tokenizer.nthToken(text, n, ','));
    }

    /** An object by id or, failing that, by name; quotes are dropped. Null if there is none. */
    public static TrackedObject findObject(String name) {
        name = Tokenizer.unquote(name.trim());
        MapModel model = App.getStateManager();
        try {
            TrackedObject object = model.findObject(Long.parseLong(name));
            if (object != null)
                return object;
        } catch (NumberFormatException notAnId) {
            // a name
        }
        return model.findByName(name);
    }

    /** "lat,lon" in degrees as a point (x = lon, y = lat), or null. */
    public static PointD parsePosition(String text) {
        text = Tokenizer.unquote(text.trim());
        try {
            double lat = Double.parseDouble(Tokenizer.nthToken(text, 1, ','));
            double lon = Double.parseDouble(Tokenizer.nthToken(text, 2, ','));
            return new PointD(lon, lat);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Sets a "name~property" variable; a null value removes it. */
    public static void setVariable(String name, String value) throws Exception {
        int tilde = name.indexOf('~');
        if (tilde <= 0 || tilde == name.length() - 1)
            throw new Exception("Variable \"" + name + "\": name~property expected");
        ObjStorage storage = findStorage(name.substring(0, tilde));
        if (storage == null)
            throw new Exception("Variable \"" + name + "\": no trigger or storage \"" + name.substring(0, tilde) + "\"");
        storage.setProperty(name.substring(tilde + 1), value);
        storage.markModified();
    }

    /**
     * Replaces the first "name~property" in the text by the variable's value, or by NULL when it
     * has none, so that every call takes one '~' away.
     */
    public static String expandTilde(String text) {
        int tilde = text.indexOf('~');
        if (tilde < 0)
            return text;
        int start = tilde, end = tilde + 1;
        while (start > 0 && isNameChar(text.charAt(start - 1)))
            start--;
        while (end < text.length() && isNameChar(text.charAt(end)))
            end++;
        ObjStorage storage = start < tilde ? findStorage(text.substring(start, tilde)) : null;
        String value = storage == null ? null : storage.getProperty(text.substring(tilde + 1, end));
        return text.substring(0, start) + (value == null ? "NULL" : value) + text.substring(end);
    }

    private static boolean isNameChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '@';
    }

    private static ObjStorage findStorage(String name) {
        TrackedObject object = "@obj".equals(name) ? null : findObject(name);
        if (object instanceof ObjStorage)
            return (ObjStorage) object;
        if (object instanceof ObjTrigger)
            return App.getStateManager().findStorage((ObjTrigger) object);
        return null;
    }
}
