package unnamed

import android.content.Context
import com.garrilix.common.app.App

/**
 * The app's key-value settings (power mode, boost switches, counters), kept in shared preferences.
 */
object BoostModeStore {
    private val prefs get() = App.instance.getSharedPreferences("boost_mode", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** Forgets every setting. */
    fun reset() = prefs.edit().clear().apply()
}
