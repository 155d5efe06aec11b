/*
 * Drives SharedletFramework with a DefaultJSPConfiguration read from a temporary file. One test
 * finds the classroom frame by its title, closes it and waits for the layout listener. The other
 * checks that a configuration URL that cannot be read leaves no parameters.
 */
package com.zenvotro.sharedlet.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SharedletFrameworkTest {
    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    @Test(timeout = 20000)
    public void closingTheClassroomWindowTellsTheListeners() throws Exception {
        File file = m_folder.newFile();
        Files.write(file.toPath(), Arrays.asList("meetingID=42", "user.ID=ann", "GMS.host=localhost"));
        SharedletFramework framework = new SharedletFramework();
        framework.init(new DefaultJSPConfiguration("file:" + file));
        Frame classroom = null;
        for (Frame frame : Frame.getFrames()) {
            // The title carries the meetingID, so "42" picks out the frame that init opened among
            // all frames in the JVM.
            if (frame.isShowing() && frame.getTitle().contains("42")) {
                classroom = frame;
            }
        }
        assertNotNull(classroom);

        CountDownLatch closed = new CountDownLatch(1);
        framework.getLayoutService().addLayoutListener(ev -> closed.countDown());
        Frame window = classroom;
        // WINDOW_CLOSING is posted on the event thread, as a user's close click would be.
        // DISPOSE_ON_CLOSE then disposes the frame, and windowClosed reaches the listener.
        SwingUtilities.invokeLater(
                () -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
        // Blocks until the listener has counted down; if it never does, the 20-second timeout
        // fails the test.
        closed.await();
    }

    @Test
    public void unreadableConfigurationGoesOnWithNoParameters() {
        // The file "missing" is never created, so opening the URL throws and userConfig only logs
        // it.
        DefaultJSPConfiguration config =
                new DefaultJSPConfiguration("file:" + new File(m_folder.getRoot(), "missing"));
        config.userConfig();
        assertFalse(config.getParameterNames().hasMoreElements());
    }
}
