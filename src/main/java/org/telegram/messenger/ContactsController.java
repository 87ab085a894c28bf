/*
 * Holds one account's contact list and removes contacts by id, then posts contactsChanged so an
 * open contact list rebuilds itself.
 */
package org.telegram.messenger;

import java.util.ArrayList;

import org.telegram.tgnet.User;

public class ContactsController {
    /**
     * There is one instance only, so getInstance accepts just 0; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final ContactsController[] Instance = {new ContactsController()};
    public ArrayList<User> contacts = new ArrayList<>();

    public static ContactsController getInstance(int num) {
        return Instance[num];
    }

    public static String formatName(String firstName, String lastName) {
        // Null parts count as empty, and trim drops the spare space, so ("Bob", null) gives "Bob".
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    public void deleteContact(ArrayList<User> users, boolean showBulletin) {
        for (User user : users) {
            // Matches by id, not by object, so a different User object with the same id also
            // removes the entry.
            contacts.removeIf(contact -> contact.id == user.id);
        }
        NotificationCenter.getInstance(UserConfig.selectedAccount).postNotificationName(NotificationCenter.contactsChanged);
    }
}
