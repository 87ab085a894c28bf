/*
 * Records a shared contact as a line of text under the target dialog, then posts messagesChanged
 * so an open ChatActivity redraws.
 */
package org.telegram.messenger;

import android.util.LongSparseArray;

import java.util.HashMap;

import org.telegram.tgnet.User;

public class SendMessagesHelper {
    private static final SendMessagesHelper[] Instance = {new SendMessagesHelper()};

    public static SendMessagesHelper getInstance(int num) {
        return Instance[num];
    }

    public void sendMessage(User user, long peer, Object replyToMessage, Object replyToTopMessage, Object replyMarkup, HashMap<String, String> params, boolean notify, int scheduleDate) {
        LongSparseArray<String> messages = MessagesController.getInstance(UserConfig.selectedAccount).messages;
        // Appends rather than replaces: sharing Ann Lee with phone 15552 into dialog -7 adds "Ann
        // Lee +15552\n" after any earlier text.
        messages.put(peer, messages.get(peer, "") + UserObject.getUserName(user) + " +" + user.phone + "\n");
        NotificationCenter.getInstance(UserConfig.selectedAccount).postNotificationName(NotificationCenter.messagesChanged);
    }
}
