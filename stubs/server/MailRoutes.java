package server;

import java.io.IOException;

/**
 * The routes of mail and notices.
 */
final class MailRoutes {
    private MailRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
