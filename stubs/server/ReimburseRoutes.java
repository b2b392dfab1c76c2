package server;

import java.io.IOException;

/**
 * The routes of reimbursements, wages and the phone book.
 */
final class ReimburseRoutes {
    private ReimburseRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
