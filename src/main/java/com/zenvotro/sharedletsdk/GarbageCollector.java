package com.zenvotro.sharedletsdk;

/**
 * Calls System.gc() once each interval, for as long as the program runs.
 */
public class GarbageCollector implements Runnable {
    private final long m_interval;

    /** @param interval milliseconds between collections */
    public GarbageCollector(long interval) {
        m_interval = interval;
    }

    public void run() {
        while (true) {
            try {
                Thread.sleep(m_interval);
            }
            catch (InterruptedException e) {
                return;
            }
            System.gc();
        }
    }
}
