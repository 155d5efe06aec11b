package com.zenvotro.sharedletsdk;

import com.zenvotro.sharedlet.LayoutService;
import com.zenvotro.sharedlet.LayoutServiceEvent;
import com.zenvotro.sharedlet.LayoutServiceListener;
import com.zenvotro.sharedlet.framework.Configuration;
import com.zenvotro.sharedlet.framework.SharedletFramework;

import java.awt.Font;

import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * VirtualClassroom is the class which starts up the VC demo and wires up
 * the user interface windows.
 *
 */

public class VirtualClassroom implements LayoutServiceListener {
    /**
     * Static so the listener instance can reach the framework created in main.
     */
    private static SharedletFramework s_framework;


    /**
     * We want to exit the application when the <code>LayoutService</code> reports that
     * it has closed all of the windows.
     */
    public void allWindowsClosed(LayoutServiceEvent ev) {
        // Shutdown runs before exit, because exit ends the JVM without returning.
        s_framework.shutdown();
        System.exit(0);
    }

    public static void main(String[] args) {
        // Plain 11-point labels, so each label of InitialDialog fits beside its field.
        UIManager.put("Label.font", new FontUIResource("Dialog", Font.PLAIN, 11));

        String configFile = System.getProperty("config");

        Configuration config = null;
        // Set with -Dconfig=<path>. Otherwise a fixed path is used.
        if (configFile != null) {
            config = new TestFileConfiguration(configFile);
        }
        //Must pass in a configuration object
        else {
            config = new TestFileConfiguration("c:\\autoexec.bat");
        }



        // init the service framework and config service
        s_framework = new SharedletFramework();
        // init must come before getLayoutService.
        s_framework.init(config);

        LayoutService layout = s_framework.getLayoutService();
        // With no layout service, no listener is added and closing windows won't exit.
        if (layout != null) {
            layout.addLayoutListener(new VirtualClassroom());
        }

        //getting the garbage collection interval (in milli) 
	    // from the configuration class. Default is 1 sec
		String gcTimeStr = config.getParameter("system.gcinterval");
		long gcTime;
		if(gcTimeStr==null)
			gcTime=1000;
		else
			try {
				// Milliseconds, e.g. "5000" gives 5 s. Non-numeric or out-of-int-range text falls
				// back to 1000.
				gcTime = Integer.parseInt(gcTimeStr);
			} catch (java.lang.NumberFormatException e1) {
				//set the interval to default(1 sec) if a exception occurs 
				gcTime=1000; 
			}
		
		//creating and starting the garbage collection thread
		Thread t=new Thread(new GarbageCollector(gcTime));
		// Non-daemon by default, so it keeps the JVM running after main returns.
		t.start();
    }
}
