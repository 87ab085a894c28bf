/*
 * A chat screen that shows the stored text for the dialog named by its arguments and redraws
 * whenever messagesChanged is posted.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.BaseFragment;

public class ChatActivity extends BaseFragment implements NotificationCenter.Observer {
    private TextView textView;

    public ChatActivity(Bundle args) {
        super(args);
    }

    @Override
    public View createView(Context context) {
        // Registers before the first render so no later post is missed.
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.messagesChanged);
        textView = new TextView(context);
        // Called directly to fill in the initial text, so textView must already exist.
        onNotification(NotificationCenter.messagesChanged);
        return textView;
    }

    @Override
    public void onNotification(int id, Object... args) {
        // The dialog id comes from the user_id, chat_id or enc_id extras; a dialog with no
        // messages shows an empty string.
        textView.setText(getMessagesController().messages.get(MessagesController.getDialogId(arguments), ""));
    }
}
