package server;

import java.io.IOException;

/**
 * The routes of the asset check and the cloud drive.
 */
final class CapitalCloudRoutes {
    private CapitalCloudRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
