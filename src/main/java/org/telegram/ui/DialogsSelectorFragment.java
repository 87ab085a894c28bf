/*
 * A picker that lists dialog titles, asks for confirmation when a row is tapped and passes the
 * chosen dialog id to its delegate on OK. The confirmation text is a format string taken from the
 * fragment's arguments.
 */
package org.telegram.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alplstll.org.R;

import java.util.ArrayList;
import java.util.List;

import org.telegram.messenger.LocaleController;
import org.telegram.ui.ActionBar.AlertDialog;
import org.telegram.ui.ActionBar.BaseFragment;

public class DialogsSelectorFragment extends BaseFragment {
    public interface DialogSelectListener {
        void onSelected(DialogsSelectorFragment fragment, ArrayList<Long> dids, CharSequence message, boolean param);
    }

    /**
     * Must be set before a row is tapped and confirmed, because the OK handler calls it without a
     * check.
     */
    private DialogSelectListener delegate;

    public DialogsSelectorFragment(Bundle args) {
        super(args);
    }

    public void setDelegate(DialogSelectListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public View createView(Context context) {
        LongSparseArray<String> dialogs = getMessagesController().dialogs;
        ArrayList<String> titles = new ArrayList<>();
        // Titles are added in the sparse array's index order, so list position i maps back to
        // keyAt(i).
        for (int i = 0; i < dialogs.size(); i++) {
            titles.add(dialogs.valueAt(i));
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Negative ids are groups and use "selectAlertStringGroup"; all others use
            // "selectAlertString". Each string needs one %s for the title: for dialogs {-7:
            // "Team"}, "Send to the group %s?" gives "Send to the group Team?".
            long did = dialogs.keyAt(position);
            // OK hands the delegate a one-element list holding the id, no message and true; Cancel
            // only closes the alert.
            showDialog(new AlertDialog.Builder(context)
                    .setMessage(String.format(arguments.getString(did < 0 ? "selectAlertStringGroup" : "selectAlertString"), titles.get(position)))
                    .setPositiveButton(LocaleController.getString("OK", R.string.OK), (dialog, which) -> delegate.onSelected(this, new ArrayList<>(List.of(did)), null, true))
                    .setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null)
                    .create());
        });
        return listView;
    }
}
