/*
 * Pins a home-screen shortcut that reopens MainActivity on a chat with a given user.
 */
package org.telegram.messenger;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import org.telegram.ui.MainActivity;

public class MediaDataController {
    private static final MediaDataController[] Instance = {new MediaDataController()};

    public static MediaDataController getInstance(int num) {
        return Instance[num];
    }

    /**
     * The user must be in MessagesController.users, because the label is built from its name and a
     * missing user throws NullPointerException.
     */
    public void installShortcut(long userId) {
        // The extra is stored as an int because MessagesController.getDialogId reads "user_id"
        // with getInt; MainActivity opens ChatActivity whenever that extra is present.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(App.context, "chat_" + userId)
                .setShortLabel(UserObject.getUserName(MessagesController.getInstance(UserConfig.selectedAccount).getUser(userId)))
                .setIntent(new Intent(App.context, MainActivity.class).setAction(Intent.ACTION_VIEW).putExtra("user_id", (int) userId))
                .build();
        App.context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
    }
}
