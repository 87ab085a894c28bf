/*
 * Receives the dialog picked in the share-contact selector, opens that chat and sends the contact
 * there. Only the first id in dids is used, so an empty list throws.
 */
package org.telegram.ui;

import android.os.Bundle;

import java.util.ArrayList;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.SendMessagesHelper;

class ShareContactListener implements DialogsSelectorFragment.DialogSelectListener {
    final ContactActionListener actionListener;

    ShareContactListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public void onSelected(DialogsSelectorFragment fragment, ArrayList<Long> dids, CharSequence message, boolean param) {

        long did = dids.get(0);
        Bundle args = new Bundle();
        args.putBoolean("scrollToTopOnResume", true);
        // Lower 32 bits hold the peer; zero means an encrypted chat id in the upper bits
        int lowerId = (int) did;
        if (lowerId == 0) {
            args.putInt("enc_id", (int) (did >> 32));
        } else if (lowerId > 0) {
            args.putInt("user_id", lowerId);
        } else if (lowerId < 0) {
            args.putInt("chat_id", -lowerId);
        }
        if (MessagesController.getInstance(actionListener.longClickListener.profileActivity.currentAccount).checkCanOpenChat(args, fragment)) {
            // The profile activity stops observing closeChats before that notification is posted,
            // so the broadcast that closes open chats does not reach it.
            NotificationCenter.getInstance(actionListener.longClickListener.profileActivity.currentAccount).removeObserver(actionListener.longClickListener.profileActivity, NotificationCenter.closeChats);
            NotificationCenter.getInstance(actionListener.longClickListener.profileActivity.currentAccount).postNotificationName(NotificationCenter.closeChats);
            // The new ChatActivity is presented, the profile activity removes itself from the back
            // stack, and the contact is then sent to the same did.
            actionListener.longClickListener.profileActivity.presentFragment(new ChatActivity(args), true);
            actionListener.longClickListener.profileActivity.removeSelfFromStack();
            SendMessagesHelper.getInstance(actionListener.longClickListener.profileActivity.currentAccount).sendMessage(MessagesController.getInstance(actionListener.longClickListener.profileActivity.currentAccount).getUser(actionListener.user.id), did, null, null, null, null, true, 0);
        }
    }
}
