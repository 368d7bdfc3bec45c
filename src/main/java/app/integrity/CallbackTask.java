package app.integrity;

/**
 * A step of the serial task chain that runs on the caller's thread: it hands its payload to its listener.
 */
public class CallbackTask extends StateObservable implements Runnable {

    public CallbackTask withCallback(ItemListener listener) {
        taskRunner = listener;
        return this;
    }

    @Override
    public void run() {
        taskRunner.onItem(payload);
    }
}
