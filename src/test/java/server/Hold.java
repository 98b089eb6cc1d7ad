package server;

/** Test code only: runs the steps while the server stand-in answers no request, as on a slow network. */
public final class Hold {
    private Hold() {
    }

    public static void answers(Runnable steps) {
        synchronized (StubServer.need().st) {
            steps.run();
        }
    }
}
