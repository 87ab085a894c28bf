/*
 * Shows the name and "+"-prefixed phone of the user named by the user_id argument, for example
 * "Ann Lee\n+15552".
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.telegram.messenger.UserObject;
import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.BaseFragment;

public class UserProfileActivity extends BaseFragment {
    public UserProfileActivity(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        // Read as a long here, unlike MessagesController.getDialogId, which reads user_id as an
        // int. The user must be in the users map, or the name lookup throws.
        User user = getMessagesController().getUser(arguments.getLong("user_id"));
        TextView textView = new TextView(context);
        textView.setText(UserObject.getUserName(user) + "\n+" + user.phone);
        return textView;
    }
}
