package server;

import java.io.IOException;

/**
 * The routes of cars.
 */
final class CarRoutes {
    private CarRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
