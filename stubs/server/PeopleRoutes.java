package server;

import java.io.IOException;

/**
 * The routes of contacts, the "me" tab, settings and the person picker.
 */
final class PeopleRoutes {
    private PeopleRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
