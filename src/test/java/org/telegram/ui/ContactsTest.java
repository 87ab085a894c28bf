/*
 * Robolectric tests that drive the contact screen end to end through MainActivity. Each test signs
 * in user 1 and loads the contacts Ann Lee (2) and Bob (3). The tests then long-press rows, tap
 * sheet items and confirm dialogs, checking the resulting text, intents, shortcuts, call requests
 * and slide gestures. Helpers read the current screen from the activity's fragment stack.
 */
package org.telegram.ui;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.telegram.messenger.App;
import org.telegram.messenger.ContactsController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.tgnet.User;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.Components.voip.CallEngine;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * The controllers are static singletons, so every test shares this one and signIn resets it.
     */
    private final MessagesController messages = MessagesController.getInstance(0);
    private MainActivity activity;

    @Before
    public void signIn() {
        // Clears any state an earlier test left in the shared maps.
        messages.users.clear();
        messages.blockedPeers.clear();
        messages.dialogs.clear();
        messages.messages.clear();
        UserConfig.getInstance(0).clientUserId = 1;
        // The signed-in user goes only into the users map, never into contacts, which matches the
        // list's separate self row.
        user(1, "Me", null);
        // Wrapped in a mutable list because deleting a contact removes it in place, and a bare
        // List.of would throw.
        ContactsController.getInstance(0).contacts = new ArrayList<>(List.of(user(2, "Ann", "Lee"), user(3, "Bob", null)));
        start(new Intent());
    }

    private User user(long id, String firstName, String lastName) {
        User user = new User();
        user.id = id;
        user.firstName = firstName;
        user.lastName = lastName;
        // Ids give distinct phones: user 2 gets "15552", which is shown as "+15552".
        user.phone = "1555" + id;
        messages.users.put(id, user);
        return user;
    }

    private void start(Intent intent) {
        // setup drives the activity to resumed, so the first fragment's view exists; each call
        // replaces the activity field.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private ContactProfileActivity screen() {
        // Valid only when the activity was started without user_id, which puts the contact list at
        // the bottom of the stack.
        return (ContactProfileActivity) activity.actionBarLayout.fragments.get(0);
    }

    private String text(int fragment) {
        // For fragments whose whole view is one TextView, such as a chat or a profile.
        return ((TextView) activity.actionBarLayout.fragments.get(fragment).fragmentView).getText().toString();
    }

    private String row(int position) {
        // Rows render through User.toString, so this returns the display name.
        return screen().listView.getItemAtPosition(position).toString();
    }

    private void search(String text) {
        screen().searchField.setText(text);
        // Calling onEditorAction fires the field's action listener, which rebuilds the list with
        // the new text.
        screen().searchField.onEditorAction(0);
    }

    private BottomSheet longPress(int position) {
        // Calls the platform listener directly with a null parent and view. The result is the
        // dialog shown most recently, which may be an earlier one, or null if none was ever shown.
        screen().listView.getOnItemLongClickListener().onItemLongClick(null, null, position, 0);
        return (BottomSheet) ShadowDialog.getLatestDialog();
    }

    // Taps Ann's sheet item (0 call, 1 share, 2 block or unblock, 3 edit, 4 delete); gives its label.
    private String tap(int item) {
        TextView view = (TextView) longPress(1).containerView.getChildAt(item);
        view.performClick();
        return view.getText().toString();
    }

    /**
     * The package's AlertDialog.Builder builds platform AlertDialogs, so the latest dialog can be
     * cast this way.
     */
    private AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void ok() {
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Platform dialog buttons deliver clicks through a Handler message, so the OK listener has
        // run only after the looper is idled.
        ShadowLooper.idleMainLooper();
    }

    private void slide(View view, int action, float fraction) {
        // Every slide is a new gesture that starts at x 1, inside the left tenth. With a width of
        // 1000 and a fraction of 0.3, the second event lands at x 301.
        view.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 1, 5, 0));
        view.dispatchTouchEvent(obtain(0, 0, action, 1 + fraction * view.getWidth(), 5, 0));
    }

    /**
     * Row 0 is the signed-in user; searching "bO" leaves only Bob, now at row 0.
     */
    @Test
    public void listsSignedInUserThenContactsAndSearches() {
        assertEquals("Me", row(0));
        assertEquals("Ann Lee", row(1));
        search("bO");
        assertEquals("Bob", row(0));
    }

    /**
     * Long-pressing the self row, or any row of a screen opened with a dialog_id, shows no dialog,
     * hence the null check. On a normal screen row 2 is Bob, and after filtering Bob's row 0 still
     * opens his sheet.
     */
    @Test
    public void longPressOpensSheetOnlyForContacts() {
        longPress(0);
        start(new Intent().putExtra("dialog_id", 5L));
        longPress(2);
        assertNull(ShadowDialog.getLatestDialog());
        start(new Intent());
        assertEquals("Bob", shadowOf(longPress(2)).getTitle());
        search("bob");
        assertEquals("Bob", shadowOf(longPress(0)).getTitle());
    }

    /**
     * The call item offers a choice: item 1 dials Ann's number, and item 0 hands her id to
     * CallEngine.
     */
    @Test
    public void callsInAppOrByDialer() {
        tap(0);
        shadowOf(alert()).clickOnItem(1);
        assertEquals("tel:+15552", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(0);
        shadowOf(alert()).clickOnItem(0);
        assertEquals(2, CallEngine.userId);
    }

    /**
     * Sharing opens the dialog picker as fragment 1, and picking the negative-id dialog uses the
     * group wording. After confirming, fragment 0 must be a text view that shows the shared
     * contact's line.
     */
    @Test
    public void sharesContactIntoGroup() {
        messages.dialogs.put(-7, "Team");
        tap(1);
        ((ListView) activity.actionBarLayout.fragments.get(1).fragmentView).performItemClick(null, 0, 0);
        assertEquals("Send to the group Team?", shadowOf(alert()).getMessage());
        ok();
        assertEquals("Ann Lee +15552\n", text(0));
    }

    /**
     * The block prompt bolds the name, so the span found at index 6 ends at 13. After blocking,
     * the same item reads Unblock and asks to unblock; confirming that brings back Block.
     */
    @Test
    public void blocksThenUnblocks() {
        assertEquals("Block", tap(2));
        Spanned message = (Spanned) shadowOf(alert()).getMessage();
        assertEquals(13, message.getSpanEnd(message.getSpans(6, 6, StyleSpan.class)[0]));
        ok();
        assertEquals("Unblock", tap(2));
        assertEquals("Unblock the contact?", shadowOf(alert()).getMessage());
        ok();
        assertEquals("Block", tap(2));
    }

    /**
     * Edit opens the profile as fragment 1.
     */
    @Test
    public void editShowsNameAndPhone() {
        tap(3);
        assertEquals("Ann Lee\n+15552", text(1));
    }

    /**
     * After Ann is deleted, row 1, the first row after the self row, is Bob.
     */
    @Test
    public void deleteRemovesContactFromList() {
        tap(4);
        ok();
        assertEquals("Bob", row(1));
    }

    /**
     * Calls the action listener directly with item 5. The pinned shortcut's intent then reopens
     * the app on a chat with user 2, which shows the text stored for dialog 2.
     */
    @Test
    public void shortcutOpensChat() {
        new ContactActionListener(new ContactLongClickListener(screen()), messages.getUser(2), false).onClick(null, 5);
        ShortcutInfo shortcut = App.context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Ann Lee", shortcut.getShortLabel());
        messages.messages.put(2, "Hello");
        start(shortcut.getIntent());
        assertEquals("Hello", text(0));
    }

    /**
     * A sheet slide of 0.3 moves its container by about 0.3 of the width and snaps back on
     * release, while 0.8 dismisses the sheet. The same 0.8 slide on the activity's layout removes
     * its only fragment and finishes the activity.
     */
    @Test
    public void backSlideClosesSheetAndScreen() {
        BottomSheet sheet = longPress(1);
        // Runs pending main-looper work so the shown sheet is laid out and has a width before the
        // slides.
        ShadowLooper.idleMainLooper();
        View layout = (View) sheet.containerView.getParent();
        slide(layout, ACTION_MOVE, 0.3f);
        assertEquals(0.3f * layout.getWidth(), sheet.containerView.getTranslationX(), 1);
        slide(layout, ACTION_UP, 0.3f);
        assertEquals(0, sheet.containerView.getTranslationX(), 0);
        slide(layout, ACTION_UP, 0.8f);
        assertFalse(sheet.isShowing());
        slide(activity.actionBarLayout, ACTION_UP, 0.8f);
        assertTrue(activity.isFinishing());
    }
}
