package com.zenvotro.sharedlet;

import java.util.EventObject;

/**
 * Event sent by a LayoutService, its source.
 */
public class LayoutServiceEvent extends EventObject {
    public LayoutServiceEvent(LayoutService source) {
        super(source);
    }
}
