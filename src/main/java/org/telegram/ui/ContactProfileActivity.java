/*
 * The contact list screen: a search field above a list whose first row is the signed-in user,
 * followed by the account's contacts. Each contactsChanged post or search action rebuilds both
 * adapters and shows either the full list or the filtered one. Long presses go to
 * ContactLongClickListener, and a closeChats post removes the screen from the stack.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

import org.telegram.messenger.ContactsController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.ItemListView;

public class ContactProfileActivity extends BaseFragment implements NotificationCenter.Observer {
    long dialogId;
    /**
     * Both are true exactly when the search text is non-empty.
     */
    boolean isSearching, isFiltered;
    ContactsAdapter listAdapter, itemsAdapter;
    EditText searchField;
    ItemListView listView;

    public ContactProfileActivity(Bundle args) {
        super(args);
        // Bundle.getLong gives 0 when the intent carried no dialog_id.
        dialogId = arguments.getLong("dialog_id");
    }

    @Override
    public View createView(Context context) {
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.closeChats);
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.contactsChanged);
        searchField = new EditText(context);
        searchField.setSingleLine();
        // The keyboard action reruns the rebuild with the current text; returning true consumes
        // the action.
        searchField.setOnEditorActionListener((view, actionId, event) -> {
            onNotification(NotificationCenter.contactsChanged);
            return true;
        });
        listView = new ItemListView(context);
        listView.setOnItemLongClickListener(new ContactLongClickListener(this));
        // searchField and listView must exist before this call, because the rebuild reads the
        // first and fills the second.
        onNotification(NotificationCenter.contactsChanged);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(searchField);
        layout.addView(listView);
        return layout;
    }

    @Override
    public void onNotification(int id, Object... args) {
        if (id == NotificationCenter.closeChats) {
            removeSelfFromStack();
            return;
        }
        ArrayList<User> contacts = ContactsController.getInstance(currentAccount).contacts;
        String text = searchField.getText().toString().toLowerCase();
        // Matching ignores case: "bO" becomes "bo", which "Bob" contains and "Ann Lee" does not.
        isSearching = isFiltered = !text.isEmpty();
        listAdapter = new ContactsAdapter();
        // The signed-in user comes first, looked up in the users map, and never appears in the
        // filtered list.
        listAdapter.add(getMessagesController().getUser(UserConfig.getInstance(currentAccount).getClientUserId()));
        listAdapter.addAll(contacts);
        itemsAdapter = new ContactsAdapter();
        for (User user : contacts) {
            if (user.toString().toLowerCase().contains(text)) {
                itemsAdapter.add(user);
            }
        }
        // With an empty search the full list is shown, so its positions count the self row;
        // filtered positions index matching contacts only.
        listView.setAdapter(isFiltered ? itemsAdapter : listAdapter);
    }

    class ContactsAdapter extends ArrayAdapter<User> {
        ContactsAdapter() {
            // Uses the parent activity as its context, so adapters can be built only after the
            // fragment is in a layout.
            super(getParentActivity(), android.R.layout.simple_list_item_1);
        }

        /**
         * Splits the full list into section 0 for the self row and section 1 for contacts.
         * Position 3 gives section 1, row 2, and getItemAt(1, 2) returns item 3 again.
         */
        int getGroupForPosition(int position) {
            return position == 0 ? 0 : 1;
        }

        int getChildForPosition(int position) {
            return position == 0 ? 0 : position - 1;
        }

        User getItemAt(int section, int row) {
            return getItem(section + row);
        }

        User getItemAt(int position) {
            return getItem(position);
        }
    }
}
