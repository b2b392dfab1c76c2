package server;

import java.io.IOException;

/**
 * The routes of seals.
 */
final class SealRoutes {
    private SealRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
