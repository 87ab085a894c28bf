/*
 * Long-press handler for the contact list: it resolves the pressed position to a User, then shows
 * a bottom sheet of contact actions whose taps go to ContactActionListener. The position is read
 * from itemsAdapter while a filtered search is active, and from the sectioned listAdapter
 * otherwise.
 */
package org.telegram.ui;

import android.util.Log;
import android.view.View;

import com.alplstll.org.R;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.messenger.UserObject;
import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.Components.ItemListView;

class ContactLongClickListener implements ItemListView.OnItemLongClickListener {
    final ContactProfileActivity profileActivity;

    ContactLongClickListener(ContactProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }


    @Override
    public boolean onItemLongClick(View view, int position) {
        User user = null;

        if (profileActivity.isSearching && profileActivity.isFiltered) {
            user = profileActivity.itemsAdapter.getItemAt(position);
        } else {
            int section = profileActivity.listAdapter.getGroupForPosition(position);
            int row = profileActivity.listAdapter.getChildForPosition(position);

            // Only sections after the first are used, and only when dialogId is 0. Any other row
            // leaves user null, so no menu is shown.
            if (section > 0 && profileActivity.dialogId == 0) {
                Object object = profileActivity.listAdapter.getItemAt(section, row);
                if (object instanceof User) {
                    user = (User) object;
                }
            }
        }

        // The current account's own user gets no menu.
        if (user != null && UserConfig.getInstance(profileActivity.currentAccount).getClientUserId() != user.id) {
            // The user is fetched again from MessagesController by id, and that instance is what
            // the title, the block check and every action use.
            User u = MessagesController.getInstance(profileActivity.currentAccount).getUser(user.id);

            BottomSheet.Builder builder = new BottomSheet.Builder(profileActivity.getParentActivity());
            builder.setTitle(UserObject.getUserName(u));

            // Blocked state is read once here; it picks the block or unblock label and is passed
            // on so that later handlers act on the same value.
            boolean isBlocked = MessagesController.getInstance(profileActivity.currentAccount).blockedPeers.indexOfKey(u.id) >= 0;

            // Item order fixes the indexes that ContactActionListener switches on: 0 call, 1
            // share, 2 block or unblock, 3 edit, 4 delete.
            builder.setItems(new CharSequence[]{
                    LocaleController.getString("Call", R.string.Call),
                    LocaleController.getString("ShareContact", R.string.ShareContact),
                    !isBlocked ? LocaleController.getString("BlockContact", R.string.BlockContact) : LocaleController.getString("Unblock", R.string.Unblock),
                    LocaleController.getString("EditContact", R.string.EditContact),
                    LocaleController.getString("DeleteContact", R.string.DeleteContact)}, new int[]{R.drawable.ic_call, R.drawable.ic_share, R.drawable.ic_block_helper_white_24dp, R.drawable.ic_edit, R.drawable.ic_delete, R.drawable.chats_shortcut}, new ContactActionListener(this, u, isBlocked));
            profileActivity.showDialog(builder.create());
        } else {
            Log.i("xxxx", "02");
        }
        // The long press is reported as consumed whether or not a menu was shown.
        return true;
    }
}
