/*
 * A synchronous event bus: observers register per event id, and a post calls each of them on the
 * posting thread in registration order.
 */
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {
    public static final int closeChats = 1;
    public static final int contactsChanged = 2;
    public static final int messagesChanged = 3;
    private static final NotificationCenter[] Instance = {new NotificationCenter()};
    private final HashMap<Integer, ArrayList<Observer>> observers = new HashMap<>();

    public interface Observer {
        void onNotification(int id, Object... args);
    }

    public static NotificationCenter getInstance(int num) {
        return Instance[num];
    }

    public void addObserver(Observer observer, int id) {
        // Duplicates are kept, so an observer added twice runs twice per post.
        observers.computeIfAbsent(id, key -> new ArrayList<>()).add(observer);
    }

    public void removeObserver(Observer observer, int id) {
        // Removes one registration; an id that was never registered is a no-op.
        observers.getOrDefault(id, new ArrayList<>()).remove(observer);
    }

    public void postNotificationName(int id, Object... args) {
        // A copy, so that an observer may remove itself.
        for (Observer observer : new ArrayList<>(observers.getOrDefault(id, new ArrayList<>()))) {
            observer.onNotification(id, args);
        }
    }
}
