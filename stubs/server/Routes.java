package server;

/**
 * The routes the app's jobs call, by module. Each answers from the store.
 */
final class Routes {
    private Routes() {
    }

    static void register(StubServer server) {
    }
}
