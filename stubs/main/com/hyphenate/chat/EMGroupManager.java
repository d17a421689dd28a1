// Stand-in for the Hyphenate IM SDK (not served): group listeners of the logged-in account.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps only listeners; the SDK's manager also creates, joins and fetches groups.
 */
public class EMGroupManager {

    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    void notifyUserRemoved(String groupId, String groupName) {
        for (EMGroupChangeListener listener : listeners) listener.onUserRemoved(groupId, groupName);
    }
}
