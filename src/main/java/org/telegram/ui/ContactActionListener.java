/*
 * Dispatches a choice from a contact's long-press menu, acting on the user and block state
 * captured when that menu was built. Row indexes follow the item order set in
 * ContactLongClickListener. The call and block rows build a second AlertDialog, which the shared
 * builder2 shows at the end. The share, edit, delete and shortcut rows act directly or show their
 * own dialog, then return early. Follow-up handlers reach back through longClickListener to the
 * profile activity and its account.
 */
package org.telegram.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.alplstll.org.R;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ContactsController;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MediaDataController;
import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.AlertDialog;

class ContactActionListener implements DialogInterface.OnClickListener {
    final ContactLongClickListener longClickListener;
    final User user;
    final boolean isBlocked;

    ContactActionListener(ContactLongClickListener longClickListener, User user, boolean isBlocked) {
        this.longClickListener = longClickListener;
        this.user = user;
        this.isBlocked = isBlocked;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog.Builder builder2 = null;
        // Row 0 offers a call via Telegram (action code 0) or through the phone dialer (code 1);
        // types and actions are filled in step so that CallChoiceListener can map a tapped row
        // back to its code.
        if (which == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(longClickListener.profileActivity.getParentActivity());
            ArrayList<String> types = new ArrayList<>();
            ArrayList<Integer> actions = new ArrayList<>();

            types.add(LocaleController.getString("CallViaTelegram", R.string.CallViaTelegram));
            actions.add(0);

            types.add(LocaleController.getString("Call", R.string.Call));
            actions.add(1);

            builder.setItems(types.toArray(new CharSequence[types.size()]), new CallChoiceListener(this, actions));
            builder2 = builder;
        } else if (which == 1) {
            // Row 1 opens a select-only dialog picker with prompts for single and group targets;
            // ShareContactListener handles the pick, and no dialog is shown here.
            Bundle args = new Bundle();
            args.putBoolean("onlySelect", true);
            args.putString("selectAlertString", LocaleController.getString("SendContactToText", R.string.SendContactToText));
            args.putString("selectAlertStringGroup", LocaleController.getString("SendContactToGroupText", R.string.SendContactToGroupText));
            DialogsSelectorFragment fragment = new DialogsSelectorFragment(args);
            fragment.setDelegate(new ShareContactListener(this));
            longClickListener.profileActivity.presentFragment(fragment);
            return;
        } else if (which == 2) {
            // Row 2 confirms a block or unblock; the block text names the contact and replaceTags
            // applies its markup, and OK hands off to BlockContactListener.
            builder2 = new AlertDialog.Builder(longClickListener.profileActivity.getParentActivity());

            CharSequence message;
            if (!isBlocked) {
                message = AndroidUtilities.replaceTags(LocaleController.formatString("AreYouSureBlockContact2", R.string.AreYouSureBlockContact2, ContactsController.formatName(user.firstName, user.lastName)));
            } else {
                message = LocaleController.getString("AreYouSureUnblockContact", R.string.AreYouSureUnblockContact);
            }
            builder2.setMessage(message);

            builder2.setTitle(LocaleController.getString("AppName", R.string.AppName));
            builder2.setPositiveButton(LocaleController.getString("OK", R.string.OK), new BlockContactListener(this));
            builder2.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
        } else if (which == 3) {
            // Row 3 opens the user's profile screen, keyed by user_id.
            Bundle args = new Bundle();
            args.putLong("user_id", user.id);
            longClickListener.profileActivity.presentFragment(new UserProfileActivity(args));
            return;
        } else if (which == 4) {
            // Row 4 builds the delete confirmation and shows it here, since this branch returns
            // before the shared show at the end.
            AlertDialog.Builder builder = new AlertDialog.Builder(longClickListener.profileActivity.getParentActivity());
            builder.setMessage(LocaleController.getString("AreYouSureDeleteContact", R.string.AreYouSureDeleteContact));
            builder.setTitle(LocaleController.getString("AppName", R.string.AppName));
            builder.setPositiveButton(LocaleController.getString("OK", R.string.OK), new DeleteContactListener(this));
            builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
            longClickListener.profileActivity.showDialog(builder.create());
            return;
        } else if (which == 5) {
            // Row 5 asks MediaDataController to install a shortcut for this user.
            MediaDataController.getInstance(longClickListener.profileActivity.currentAccount).installShortcut(user.id);
            return;
        } else {
            // Any other index does nothing; returning here also keeps a null builder2 away from
            // the final create().
            return;
        }
        // Reached only from rows 0 and 2, which are the only branches that set builder2.
        longClickListener.profileActivity.showDialog(builder2.create());
    }
}
