/*
 * selectedAccount (0 by default) indexes every getInstance array; clientUserId names the signed-in
 * user, whom the contact list shows first.
 */
package org.telegram.messenger;

public class UserConfig {
    public static int selectedAccount;
    private static final UserConfig[] Instance = {new UserConfig()};
    public long clientUserId;

    public static UserConfig getInstance(int num) {
        return Instance[num];
    }

    public long getClientUserId() {
        return clientUserId;
    }
}
