/*
 * A user record whose toString is its display name, so adapter rows and contact search both use
 * that name.
 */
package org.telegram.tgnet;

import org.telegram.messenger.UserObject;

public class User {
    public long id;
    public String firstName, lastName, phone;

    @Override
    public String toString() {
        return UserObject.getUserName(this);
    }
}
