package prirotra.com.www.afahasibtum.and.azan.wazifa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved state, kept in the "AppPreferences" SharedPreferences: whether the assets are
 * imported, the open chapter and scroll position, and the last screen shown.
 */
public class Pref {
    /** The chapter folders under assets/, in the order of the index screen's buttons. */
    public static String[] SignNameList = {
            "chapter_1", "chapter_2", "chapter_3", "chapter_4", "chapter_5", "chapter_6", "chapter_7"
    };

    /**
     * Renaming a key leaves the old saved value unread, and its getter then returns the default.
     */
    private static final String SAVED = "saved";
    private static final String INDEX = "index";
    private static final String SCROLLED_POSITION = "scrolledPosition";
    private static final String ACTIVITY = "activity";

    private final SharedPreferences preferences;

    private Pref(Context context) {
        preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    /** SharedPreferences caches the file itself, so each call wraps the context it is given. */
    public static Pref getInstance(Context context) {
        return new Pref(context);
    }

    public boolean getSaved() {
        return preferences.getBoolean(SAVED, false);
    }

    public void setSaved(boolean saved) {
        preferences.edit().putBoolean(SAVED, saved).apply();
    }

    /**
     * Defaults to 0, the first chapter, before anything is saved.
     */
    public int getIndex() {
        return preferences.getInt(INDEX, 0);
    }

    public void setIndex(int index) {
        // apply() updates the shared in-memory copy at once and writes the file later, so a Pref
        // made right after sees the new value.
        preferences.edit().putInt(INDEX, index).apply();
    }

    public int getScrolledPosition() {
        return preferences.getInt(SCROLLED_POSITION, 0);
    }

    public void setScrolledPosition(int scrolledPosition) {
        preferences.edit().putInt(SCROLLED_POSITION, scrolledPosition).apply();
    }

    /**
     * Empty until a screen saves its name.
     */
    public String getActivity() {
        return preferences.getString(ACTIVITY, "");
    }

    public void setActivity(String activity) {
        preferences.edit().putString(ACTIVITY, activity).apply();
    }
}
