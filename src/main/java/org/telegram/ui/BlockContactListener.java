/*
 * Positive-button handler of the block or unblock confirmation, which flips the contact's block
 * state for the profile activity's account.
 */
package org.telegram.ui;

import android.content.DialogInterface;

import org.telegram.messenger.MessagesController;

class BlockContactListener implements DialogInterface.OnClickListener {
    final ContactActionListener actionListener;

    BlockContactListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // isBlocked was captured when the menu was built, so a contact seen as blocked then is
        // unblocked and any other is blocked, even if the state has changed since.
        if (!actionListener.isBlocked) {
            MessagesController.getInstance(actionListener.longClickListener.profileActivity.currentAccount).blockPeer(actionListener.user.id);
        } else {
            MessagesController.getInstance(actionListener.longClickListener.profileActivity.currentAccount).unblockPeer(actionListener.user.id);
        }
    }
}
