/*
 * A process-wide singleton whose getters and setters go straight to the "user_info" preferences.
 * It holds no state of its own, so every read reflects the latest apply(). Missing values read as
 * empty strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.common.app.App;

/**
 * The signed-in user, kept in the app's preferences ("user_info"). Read from Kotlin both as
 * {@code userId} and {@code getUserId()}.
 */
public class UserInfo {
    private static final UserInfo INSTANCE = new UserInfo();

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /** The backend's id for this user; "" until the user has signed in. */
    public String getUserId() {
        // Looks the file up directly rather than through prefs(); both reach the same file.
        return App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_id", "");
    }

    /** Keeps the id the backend gave the signed-in user. */
    public void setUserId(String userId) {
        App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putString("user_id", userId).apply();
    }

    /** The user's nickname and avatar (its URL), as the server or WeChat last gave them. */
    public String getNickname() {
        return prefs().getString("nickname", "");
    }

    public void setNickname(String nickname) {
        prefs().edit().putString("nickname", nickname).apply();
    }

    public String getHeadPic() {
        return prefs().getString("head_pic", "");
    }

    public void setHeadPic(String headPic) {
        prefs().edit().putString("head_pic", headPic).apply();
    }

    private SharedPreferences prefs() {
        return App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    /** Forgets the user (signed out). */
    public void clear() {
        // Also drops the nickname and head picture, since they share the file.
        App.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
