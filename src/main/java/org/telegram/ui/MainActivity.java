/*
 * Hosts the fragment stack as its whole content. It opens a chat when the launching intent carries
 * user_id, as a pinned shortcut's intent does, and otherwise opens the contact list.
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.ui.ActionBar.ActionBarLayout;

public class MainActivity extends Activity {
    public ActionBarLayout actionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBarLayout = new ActionBarLayout(this);
        setContentView(actionBarLayout);
        // Null for an intent without extras; BaseFragment then uses an empty Bundle.
        Bundle extras = getIntent().getExtras();
        actionBarLayout.presentFragment(getIntent().hasExtra("user_id") ? new ChatActivity(extras) : new ContactProfileActivity(extras), false);
    }
}
