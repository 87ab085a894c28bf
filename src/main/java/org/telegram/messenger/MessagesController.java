/*
 * Keeps one account's in-memory state keyed by user or dialog id: users, blocked peers, dialog
 * titles and accumulated message text. It also holds the rule that turns intent extras into a
 * dialog id.
 */
package org.telegram.messenger;

import android.os.Bundle;
import android.util.LongSparseArray;

import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.BaseFragment;

public class MessagesController {
    private static final MessagesController[] Instance = {new MessagesController()};
    public LongSparseArray<User> users = new LongSparseArray<>();
    /**
     * A peer is blocked exactly when its id is a key here; the stored value is always true.
     */
    public LongSparseArray<Boolean> blockedPeers = new LongSparseArray<>();
    /**
     * Maps a dialog id to its title; DialogsSelectorFragment lists these values, and
     * checkCanOpenChat tests whether a key is present.
     */
    public LongSparseArray<String> dialogs = new LongSparseArray<>();
    /**
     * Maps a dialog id to the text ChatActivity shows; SendMessagesHelper appends lines to it.
     */
    public LongSparseArray<String> messages = new LongSparseArray<>();

    public static MessagesController getInstance(int num) {
        return Instance[num];
    }

    public static long getDialogId(Bundle args) {
        // Missing extras read as 0. A user id stays positive, a chat id becomes negative and an
        // encrypted id moves into the high 32 bits: chat_id 7 gives -7, and enc_id 3 gives 3 <<
        // 32. encId is a long, so the shift does not wrap.
        long userId = args.getInt("user_id"), chatId = args.getInt("chat_id"), encId = args.getInt("enc_id");
        return userId != 0 ? userId : chatId != 0 ? -chatId : encId << 32;
    }

    public User getUser(long id) {
        return users.get(id);
    }

    public User getUserFull(long id) {
        return users.get(id);
    }

    public void blockPeer(long id) {
        blockedPeers.put(id, true);
    }

    public void unblockPeer(long id) {
        blockedPeers.remove(id);
    }

    public boolean checkCanOpenChat(Bundle args, BaseFragment fragment) {
        return dialogs.indexOfKey(getDialogId(args)) >= 0;
    }
}
