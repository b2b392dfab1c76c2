package server;

import java.io.IOException;

/**
 * The routes of schedules and tasks.
 */
final class ScheduleTaskRoutes {
    private ScheduleTaskRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
