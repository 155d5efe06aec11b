package com.zenvotro.sharedlet;

import java.util.EventListener;

/**
 * Told by a LayoutService when the user has closed all its windows.
 */
public interface LayoutServiceListener extends EventListener {
    void allWindowsClosed(LayoutServiceEvent ev);
}
