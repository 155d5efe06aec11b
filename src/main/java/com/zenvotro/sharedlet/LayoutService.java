/*
 * Builds and shows a one-column window labelled with the meeting ID, user ID and IBus host read
 * from the Configuration. When that window is closed it notifies each registered
 * LayoutServiceListener with a LayoutServiceEvent. The listener list is read only when the close
 * event fires, so listeners added after construction are still told.
 */
package com.zenvotro.sharedlet;

import com.zenvotro.sharedlet.framework.Configuration;

import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Opens the classroom window and tells its listeners when the user has closed it.
 */
public class LayoutService {
    /**
     * The copy-on-write list lets listeners be added from any thread while the Swing event thread
     * iterates it in windowClosed.
     */
    private final List<LayoutServiceListener> m_listeners = new CopyOnWriteArrayList<>();

    /**
     * Shows a window titled with the meeting ID, showing the user and the IBus host.
     */
    public LayoutService(Configuration config) {
        // A missing parameter appears as "null" in the title or labels, since getParameter returns
        // null and string concatenation prints it.
        JFrame frame = new JFrame("Meeting " + config.getParameter("meetingID"));
        frame.getContentPane().setLayout(new GridLayout(0, 1));
        frame.getContentPane().add(new JLabel("User: " + config.getParameter("user.ID")));
        frame.getContentPane().add(new JLabel("IBus Server: " + config.getParameter("GMS.host")));
        // DISPOSE_ON_CLOSE makes windowClosed fire after the user closes the frame; with the
        // default HIDE_ON_CLOSE the frame would only be hidden and the listeners would never be
        // told.
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                LayoutServiceEvent event = new LayoutServiceEvent(LayoutService.this);
                for (LayoutServiceListener listener : m_listeners) {
                    listener.allWindowsClosed(event);
                }
            }
        });
        frame.setSize(300, 100);
        frame.setVisible(true);
    }

    public void addLayoutListener(LayoutServiceListener listener) {
        m_listeners.add(listener);
    }
}
