package com.evterel.oa;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import server.Store;
import server.StubServer;

/**
 * Starts the stand-in server on a free 127.0.0.1 port before any test or start runs, and points the
 * app's two back-end settings (oa.server, oa.javaServer) at it. Registered in surefire's configuration.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("oa.server") != null) {
            return;
        }
        StubServer server = new StubServer(Store.seeded());
        int port = server.start(0);
        // Shared with the tests' class loader through a JDK object: the server's traffic counters.
        System.getProperties().put("oa.server.traffic", server.traffic);
        System.setProperty("oa.server", "http://127.0.0.1:" + port + "/");
        System.setProperty("oa.javaServer", "http://127.0.0.1:" + port + "/");
    }
}
