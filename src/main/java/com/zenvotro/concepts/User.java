package com.zenvotro.concepts;

import java.util.Map;

/**
 * A person taking part in a meeting: ID, names and further properties such as "role".
 */
public class User {
    private final String m_userID;
    private final String m_firstName;
    private final String m_lastName;
    private final Map<String, Object> m_properties;

    public User(String userID, String firstName, String lastName, Map<String, Object> properties) {
        m_userID = userID;
        m_firstName = firstName;
        m_lastName = lastName;
        m_properties = properties;
    }

    public String getUserID() {
        return m_userID;
    }

    public String getFirstName() {
        return m_firstName;
    }

    public String getLastName() {
        return m_lastName;
    }

    /** @return the named property, or null when the user has none */
    public Object getProperty(String name) {
        return m_properties.get(name);
    }
}
