package server;

import java.io.IOException;

/**
 * The routes of meetings.
 */
final class MeetingRoutes {
    private MeetingRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
