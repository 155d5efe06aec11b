package com.zenvotro.sharedlet.framework;

import com.zenvotro.sharedlet.LayoutService;
import com.zenvotro.util.misc.LogManager;

import java.awt.Window;

/**
 * Starts the sharedlet services on a configuration and shuts them down again.
 */
public class SharedletFramework {
    private LayoutService m_layoutService;

    /**
     * Runs the configuration's userConfig, then opens the layout service on it.
     */
    public void init(Configuration config) {
        config.userConfig();
        m_layoutService = new LayoutService(config);
    }

    /** @return the layout service, or null before init */
    public LayoutService getLayoutService() {
        return m_layoutService;
    }

    /**
     * Closes every window still open.
     */
    public void shutdown() {
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
        LogManager.log("Framework", "Shut down");
    }
}
