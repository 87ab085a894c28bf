/*
 * Starts a call through CallEngine, passing the user's id and whether video was requested.
 */
package org.telegram.ui.Components.voip;

import android.app.Activity;
import android.content.res.Resources;

import org.telegram.tgnet.User;

public class VoipCallLauncher {
    public static void startCall(User user, boolean videoCall, boolean canVideoCall, Activity activity, User userFull, Resources resources) {
        CallEngine.startCall(user.id, videoCall);
    }
}
