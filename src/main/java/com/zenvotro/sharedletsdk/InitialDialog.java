/*
 * Shows a Swing window for entering startup values: a server host, a first and last name, a user
 * picked from a combo box and a meeting ID, plus a read-only build label. The constructor sets the
 * build text, builds the layout and packs the frame. The components are package-visible fields, so
 * a caller in the same package fills them, adds the combo box entries, attaches a listener to the
 * Okay button and reads the edited values back afterwards.
 */
package com.zenvotro.sharedletsdk;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InitialDialog extends JFrame {
	JPanel panel1 = new JPanel();
	JLabel m_firstNameLabel = new JLabel();
	XYLayout xYLayout1 = new XYLayout();
	JTextField m_firstNameField = new JTextField();
	JLabel m_lastNameLabel = new JLabel();
	JTextField m_lastNameField = new JTextField();
	JComboBox m_userSelector = new JComboBox();
	JButton m_okayButton = new JButton();
	JLabel m_userLabel = new JLabel();
	JLabel m_ibusHostLabel = new JLabel();
	JTextField m_ibusHost = new JTextField();
	JLabel m_buildLabel = new JLabel();
	/**
	 * Keeps "unknown" when the constructor gets a null build.
	 */
	JLabel m_buildNumberLabel = new JLabel("unknown");
	JLabel m_meetingIDLabel = new JLabel();
	JTextField m_meetingIDField = new JTextField();

	public InitialDialog(String title, String build) {
        super(title);
        if (build != null) {
            m_buildNumberLabel.setText(build);
        }
        // A failure while building the layout is only printed, and the constructor still returns
        // the frame, possibly unpacked.
        try {
			jbInit();
			this.pack();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
    void jbInit() throws Exception {
		// The XYLayout places each component at a fixed pixel position given by its XYConstraints
		// (x, y, width, height), where -1 leaves that size at the component's preferred size.
		panel1.setLayout(xYLayout1);

		m_firstNameLabel.setText("First Name");
		m_lastNameLabel.setText("Last Name");
		m_okayButton.setText("Okay");
		m_userLabel.setText("User");
		m_ibusHostLabel.setText("IBus Server");
		m_ibusHost.setText("192.168.254.22");
        m_buildLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        m_buildLabel.setText("Build: ");
        m_meetingIDLabel.setText("Meeting ID");
        m_meetingIDField.setText("500");
        this.getContentPane().add(panel1);
		panel1.add(m_ibusHostLabel, new XYConstraints(8, 8, -1, -1));
		panel1.add(m_ibusHost, new XYConstraints(75, 6, 193, -1));
		panel1.add(m_firstNameField, new XYConstraints(75, 32, 193, -1));
		panel1.add(m_lastNameLabel, new XYConstraints(10, 62, -1, -1));
		panel1.add(m_lastNameField, new XYConstraints(75, 62, 193, -1));
		panel1.add(m_firstNameLabel, new XYConstraints(12, 34, 79, -1));
		panel1.add(m_okayButton, new XYConstraints(74, 178, -1, -1));
		panel1.add(m_userLabel, new XYConstraints(45, 90, -1, -1));
		panel1.add(m_userSelector, new XYConstraints(75, 88, -1, -1));
        panel1.add(m_meetingIDField, new XYConstraints(75, 117, 137, -1));
        panel1.add(m_meetingIDLabel, new XYConstraints(12, 119, -1, -1));
        panel1.add(m_buildLabel, new XYConstraints(37, 148, -1, -1));
        panel1.add(m_buildNumberLabel, new XYConstraints(75, 148, -1, -1));
        // These names are only defaults; callers can overwrite them after construction.
        m_firstNameField.setText("Joe");
        m_lastNameField.setText("Black");
    }
}
