/*
 * Base for screens shown in an ActionBarLayout. Subclasses build their view in createView, and the
 * layout sets parentLayout when it presents them. getParentActivity, presentFragment and removal
 * all rely on that field.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.FragmentHost;

public abstract class BaseFragment implements FragmentHost {
    /**
     * Captured once at construction, so a later change to selectedAccount does not move an
     * existing fragment to another account.
     */
    public int currentAccount = UserConfig.selectedAccount;
    public ActionBarLayout parentLayout;
    public View fragmentView;
    public Bundle arguments;

    public BaseFragment(Bundle args) {
        // Never null, so subclasses can read missing keys and get the defaults.
        arguments = args != null ? args : new Bundle();
    }

    public abstract View createView(Context context);

    public Activity getParentActivity() {
        // Valid only after presentFragment has set parentLayout; before that it throws
        // NullPointerException.
        return (Activity) parentLayout.getContext();
    }

    public MessagesController getMessagesController() {
        return MessagesController.getInstance(currentAccount);
    }

    public Resources getResourceProvider() {
        return getParentActivity().getResources();
    }

    public void presentFragment(BaseFragment fragment) {
        presentFragment(fragment, false);
    }

    public void presentFragment(BaseFragment fragment, boolean removeLast) {
        parentLayout.presentFragment(fragment, removeLast);
    }

    public void showDialog(Dialog dialog) {
        // Shown directly; the fragment keeps no reference to the dialog.
        dialog.show();
    }

    public void removeSelfFromStack() {
        parentLayout.removeFragment(this);
    }

    @Override
    public void finishFragment() {
        removeSelfFromStack();
    }
}
