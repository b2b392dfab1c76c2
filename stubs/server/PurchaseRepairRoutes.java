package server;

import java.io.IOException;

/**
 * The routes of consumables and repairs.
 */
final class PurchaseRepairRoutes {
    private PurchaseRepairRoutes() {
    }

    static void register(StubServer server) throws IOException {
    }
}
