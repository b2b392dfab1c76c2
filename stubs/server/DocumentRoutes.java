package server;

import java.io.IOException;

/**
 * The routes of documents.
 */
final class DocumentRoutes {
    private DocumentRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
