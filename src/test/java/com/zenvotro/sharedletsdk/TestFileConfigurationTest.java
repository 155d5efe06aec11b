/*
 * Tests the setup dialog that TestFileConfiguration.userConfig opens and then waits on. Each test
 * writes a config file, starts userConfig on a separate thread, polls until the dialog appears,
 * checks what it shows, clicks Okay on the Swing event thread and joins the thread. The first test
 * also checks that the edited names, the chosen user, the meeting ID and the host are written back
 * into the parameters. The fields m_config and m_thread carry each test's configuration and worker
 * thread from open to the assertions.
 */
package com.zenvotro.sharedletsdk;

import static org.junit.Assert.assertEquals;

import com.zenvotro.concepts.User;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The setup window as VirtualClassroom opens it. Once Okay is clicked, userConfig no longer
 * waits (its flag is static), so the test that edits the window runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestFileConfigurationTest {
    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private TestFileConfiguration m_config;
    private Thread m_thread;

    /** Writes the config file, runs userConfig on its own thread and returns its window. */
    private InitialDialog open(String... lines) throws Exception {
        File file = m_folder.newFile();
        Files.write(file.toPath(), Arrays.asList(lines));
        m_config = new TestFileConfiguration(file.getPath());
        // userConfig blocks until Okay is clicked, so it runs off the test thread, which must stay
        // free to inspect and drive the dialog.
        m_thread = new Thread(m_config::userConfig);
        m_thread.start();
        // Polls every 50 ms. Requiring an action listener on Okay, not just a showing dialog,
        // makes sure a later click reaches code that ends userConfig.
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof InitialDialog && window.isShowing()
                        && ((InitialDialog) window).m_okayButton.getActionListeners().length > 0) {
                    return (InitialDialog) window;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test(timeout = 20000)
    public void editedValuesAreWrittenBackOnOkay() throws Exception {
        // The two invitee entries fill the user selector. user.ID=joe selects joe, whose FIRSTNAME
        // and LASTNAME fill the name fields, and build=7 fills the build label.
        InitialDialog dialog = open("build=7", "user.ID=joe", "GMS.host=localhost", "meetingID=500",
                "invitee/joe={roles.current=teacher,FIRSTNAME=Joe,LASTNAME=Black}",
                "invitee/ann={roles.current=student,FIRSTNAME=Ann,LASTNAME=White}");
        assertEquals("init", dialog.getTitle());
        assertEquals("Joe", dialog.m_firstNameField.getText());
        assertEquals("Black", dialog.m_lastNameField.getText());
        assertEquals("localhost", dialog.m_ibusHost.getText());
        assertEquals("500", dialog.m_meetingIDField.getText());
        assertEquals("7", dialog.m_buildNumberLabel.getText());
        assertEquals(2, dialog.m_userSelector.getItemCount());
        assertEquals("joe", dialog.m_userSelector.getSelectedItem());

        // invokeAndWait makes the edits on the event thread and finishes them all before the Okay
        // click, and it returns only after the click has run.
        SwingUtilities.invokeAndWait(() -> {
            dialog.m_firstNameField.setText("Annie");
            dialog.m_lastNameField.setText("Hall");
            dialog.m_userSelector.setSelectedItem("ann");
            dialog.m_meetingIDField.setText("42");
            dialog.m_ibusHost.setText("127.0.0.1");
            dialog.m_okayButton.doClick();
        });
        // Joining waits for userConfig to return, so the parameters are written back before they
        // are read.
        m_thread.join();
        assertEquals("ann", m_config.getParameter("user.ID"));
        // The edited names end up inside the invitee/ann info, so createUser reads "Annie" and
        // "Hall" from it while the role stays "student".
        User ann = m_config.createUser("ann", m_config.getParameter("invitee/ann"));
        assertEquals("Annie", ann.getFirstName());
        assertEquals("Hall", ann.getLastName());
        assertEquals("student", ann.getProperty("role"));
        assertEquals("42", m_config.getParameter("meetingID"));
        assertEquals("127.0.0.1", m_config.getParameter("GMS.host"));
    }

    @Test(timeout = 20000)
    public void missingBuildAndUnknownUserShowNothing() throws Exception {
        // There is no build line, and user.ID=zed has no invitee entry, so the dialog shows
        // "unknown" and empty names while the selector lists only ann.
        InitialDialog dialog = open("user.ID=zed",
                "invitee/ann={roles.current=student,FIRSTNAME=Ann,LASTNAME=White}");
        assertEquals("unknown", dialog.m_buildNumberLabel.getText());
        assertEquals("", dialog.m_firstNameField.getText());
        assertEquals("", dialog.m_lastNameField.getText());
        assertEquals(1, dialog.m_userSelector.getItemCount());
        assertEquals("ann", dialog.m_userSelector.getItemAt(0));
        // The click only lets userConfig return so that the thread can be joined; no parameter is
        // checked afterwards.
        SwingUtilities.invokeAndWait(dialog.m_okayButton::doClick);
        m_thread.join();
    }
}
