/*
 * Extends a configuration read from the given file path so that userConfig lets a person override
 * the loaded values before the program continues. userConfig fills an InitialDialog from the
 * loaded parameters and adds every invitee as a selectable user. It then blocks its own thread
 * until the Okay button fires actionPerformed, and writes the edited user, names, meeting ID and
 * host back as parameters. The dialog and the wait flag are static, and actionPerformed relies on
 * userConfig having created the dialog first.
 */
package com.zenvotro.sharedletsdk;

import com.zenvotro.concepts.User;
import com.zenvotro.sharedlet.framework.DefaultJSPConfiguration;
import com.zenvotro.util.misc.LogManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

public class TestFileConfiguration extends DefaultJSPConfiguration implements ActionListener {
    /**
     * Volatile because actionPerformed sets it on the Swing event thread while userConfig polls it
     * on another thread.
     */
    private static volatile boolean m_blocked = true;
    private static InitialDialog m_dialog;


    /** Creates a new instance of TestFileConfiguration
     * @param filename the full path of the config file
     */
    public TestFileConfiguration(String filename) {
        super("file:"+filename);
    }

    /**
     * Hides the dialog and clears the flag, which lets the wait loop in userConfig finish.
     */
    public void actionPerformed(ActionEvent event) {
        m_dialog.setVisible(false);
        TestFileConfiguration.m_blocked = false;
    }

    /**
     * Offers each parameter named "invitee/<id>" as a user by stripping the 8-character prefix, so
     * "invitee/42" adds "42".
     */
    private void addUsers() {
        Enumeration enumeration = this.getParameterNames();
        String propertyName;
        while (enumeration.hasMoreElements()) {
            propertyName = (String)enumeration.nextElement();
            if (propertyName.startsWith("invitee/")) {
                m_dialog.m_userSelector.addItem(propertyName.substring(8,
                                                                       propertyName.length()));
            }
        }
    }



    public void userConfig() {
        super.userConfig();
        String  userid = this.getParameter("user.ID");
        // Builds the current user from the "user.ID" parameter and that user's invitee entry,
        // which supply the names shown in the dialog.
        User u    = this.createUser(userid, this.getParameter("invitee/" + userid));

        m_dialog = new InitialDialog("init",getParameter("build"));
        m_dialog.m_firstNameField.setText (u.getFirstName());
        m_dialog.m_lastNameField.setText(u.getLastName());
        m_dialog.m_ibusHost.setText(this.getParameter("GMS.host"));
        m_dialog.m_meetingIDField.setText(this.getParameter("meetingID"));
        addUsers();
        // Preselects the current user among the entries that addUsers added.
        m_dialog.m_userSelector.setSelectedItem(u.getUserID().toString());
        m_dialog.show();
        m_dialog.m_okayButton.addActionListener(this);
        System.out.println("Waiting for user input");
        // Checks the flag every 500 ms and ignores interrupts, so this only ends after
        // actionPerformed runs.
        while (TestFileConfiguration.m_blocked) {
            try {
                Thread.sleep(500);
            }
            catch (Exception ignore) {
            }
        }
        // The combo box selection becomes the new "user.ID".
        this.setParameter("user.ID",(String)m_dialog.m_userSelector.getSelectedItem());
        // The role is the selected user's own; names come from the edited name fields, e.g.
        // "{roles.current=student,FIRSTNAME=Joe,LASTNAME=Black}".
        String userInfo = "{" +  "roles.current=" + this.createUser(null, this.getParameter(
                "invitee/" + m_dialog.m_userSelector.getSelectedItem())).getProperty("role") + "," +
                "FIRSTNAME=" + m_dialog.m_firstNameField.getText() + "," +
                "LASTNAME=" + m_dialog.m_lastNameField.getText() + "}";
        // Replaces the selected user's invitee entry, so later lookups of that user get the edited
        // names.
        this.setParameter("invitee/"+m_dialog.m_userSelector.getSelectedItem(),
                          userInfo);
        this.setParameter("meetingID", m_dialog.m_meetingIDField.getText());
        this.setParameter("GMS.host", m_dialog.m_ibusHost.getText());
        LogManager.log("Config","Overriden user: " +  m_dialog.m_userSelector.getSelectedItem() + "=" + userInfo);
    }
}
