/*
 * Handles a tap in the call-type chooser that ContactActionListener builds: the tapped row index
 * is looked up in choiceTypes to get an action code, which starts either an in-app voice call or
 * the phone dialer.
 */
package org.telegram.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import org.telegram.messenger.FileLog;
import org.telegram.ui.Components.voip.VoipCallLauncher;

class CallChoiceListener implements DialogInterface.OnClickListener {
    final ContactActionListener actionListener;
    final ArrayList<Integer> choiceTypes;

    CallChoiceListener(ContactActionListener actionListener, ArrayList<Integer> choiceTypes) {
        this.actionListener = actionListener;
        this.choiceTypes = choiceTypes;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // choiceTypes runs parallel to the shown rows, so with [0, 1] a tap on row 1 yields code 1
        // and dials; any code other than 0 or 1 does nothing.
        int action = choiceTypes.get(i);
        if (action == 0) {
            VoipCallLauncher.startCall(actionListener.user, false, false, actionListener.longClickListener.profileActivity.getParentActivity(), actionListener.longClickListener.profileActivity.getMessagesController().getUserFull(actionListener.user.id), actionListener.longClickListener.profileActivity.getResourceProvider());
        } else if (action == 1) {
            // Any failure to start the dialer, such as no activity handling ACTION_DIAL, is logged
            // and swallowed.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + actionListener.user.phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actionListener.longClickListener.profileActivity.getParentActivity().startActivityForResult(intent, 500);
            } catch (Exception e) {
                FileLog.e(e);
            }
        }
    }
}
