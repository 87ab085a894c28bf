/*
 * Gives a user's display name; a null user throws NullPointerException.
 */
package org.telegram.messenger;

import org.telegram.tgnet.User;

public class UserObject {
    public static String getUserName(User user) {
        return ContactsController.formatName(user.firstName, user.lastName);
    }
}
