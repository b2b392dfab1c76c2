package server;

import java.io.IOException;

/**
 * The routes of the work log, work news, duty and canteen.
 */
final class DailyRoutes {
    private DailyRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
