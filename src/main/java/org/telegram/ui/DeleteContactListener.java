/*
 * Positive-button handler of the delete confirmation: it wraps the one chosen user in a list and
 * asks the ContactsController of the profile activity's account to delete it.
 */
package org.telegram.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

import org.telegram.messenger.ContactsController;
import org.telegram.tgnet.User;

class DeleteContactListener implements DialogInterface.OnClickListener {
    final ContactActionListener actionListener;

    DeleteContactListener(ContactActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ArrayList<User> users = new ArrayList<>();
        users.add(actionListener.user);
        ContactsController.getInstance(actionListener.longClickListener.profileActivity.currentAccount).deleteContact(users, false);
    }
}
