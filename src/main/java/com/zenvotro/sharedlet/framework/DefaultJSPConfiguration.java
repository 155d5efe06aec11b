package com.zenvotro.sharedlet.framework;

import com.zenvotro.concepts.User;
import com.zenvotro.util.misc.LogManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Configuration whose parameters are read from a URL, one name=value a line.
 */
public class DefaultJSPConfiguration implements Configuration {
    private final String m_url;
    private final Properties m_parameters = new Properties();

    /**
     * @param url where the parameters are read from, e.g. "file:/tmp/vc.cfg"
     */
    public DefaultJSPConfiguration(String url) {
        m_url = url;
    }

    /**
     * Reads the parameters from the URL. If it can't be read, this is logged and none are set.
     */
    public void userConfig() {
        try (InputStream in = new URL(m_url).openStream()) {
            m_parameters.load(in);
        }
        catch (IOException e) {
            LogManager.log("Config", "Cannot read " + m_url + ": " + e);
        }
    }

    public String getParameter(String name) {
        return m_parameters.getProperty(name);
    }

    public void setParameter(String name, String value) {
        m_parameters.setProperty(name, value);
    }

    public Enumeration<?> getParameterNames() {
        return m_parameters.propertyNames();
    }

    /**
     * @param info e.g. "{roles.current=student,FIRSTNAME=Joe,LASTNAME=Black}", or null for a user
     *             with no names or role
     */
    public User createUser(String userID, String info) {
        Map<String, String> fields = new HashMap<>();
        if (info != null) {
            for (String field : info.replaceAll("^\\{|\\}$", "").split(",")) {
                String[] pair = field.split("=", 2);
                fields.put(pair[0], pair.length > 1 ? pair[1] : null);
            }
        }
        return new User(userID, fields.get("FIRSTNAME"), fields.get("LASTNAME"),
                        Collections.singletonMap("role", fields.get("roles.current")));
    }
}
