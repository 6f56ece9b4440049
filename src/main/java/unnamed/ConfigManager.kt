/*
 * Keeps one AppConfigBean in memory and writes every assignment to the "config" key as Gson JSON,
 * so the object's initializer restores the last saved config when it is first touched. Assigning
 * null stores a null string, which removes the key.
 */
package unnamed

import android.content.Context
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.google.gson.Gson

/**
 * The app's settings from the server (AppConfigBean): held in memory and saved as JSON in shared
 * preferences, so they are there again after a restart.
 */
object ConfigManager {
    private val prefs get() = App.instance.getSharedPreferences("app_config", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The settings, or null while none have been stored. */
    var appConfig: AppConfigBean? = prefs.getString("config", null)?.let { gson.fromJson(it, AppConfigBean::class.java) }
        set(value) {
            field = value
            prefs.edit().putString("config", value?.let { gson.toJson(it) }).apply()
        }

    /**
     * Null when no config is loaded or when the config has no user data.
     */
    fun getUserData(): AppConfigBean.UserData? = appConfig?.userData

    /** Stores the new-config flag. */
    fun setNewConfig(isNew: Boolean) = prefs.edit().putBoolean("new_config", isNew).apply()

    /** Forgets the settings (log-out). */
    fun clear() {
        appConfig = null
    }
}
