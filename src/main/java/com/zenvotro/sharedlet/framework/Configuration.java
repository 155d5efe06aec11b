package com.zenvotro.sharedlet.framework;

/**
 * Named parameters a sharedlet reads, and the step in which they are loaded and set up.
 */
public interface Configuration {
    /** Loads the parameters and lets the user adjust them; SharedletFramework.init runs it. */
    void userConfig();

    /** @return the value of the named parameter, or null when absent */
    String getParameter(String name);
}
