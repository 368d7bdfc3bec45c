/*
 * Unchecked exception with no message or cause. Its constructor's switch has only a default case
 * that breaks, so construction adds no state.
 */
package app.integrity;

public class IntegrityException extends RuntimeException {

    public IntegrityException() {
        super();

        int seed = getSeed();
        switch (seed * (getIncrement() + seed) % getModulus()) {
            default:
                break;
        }

    }

    public static int getModulus() {
        return 2;
    }

    public static int getIncrement() {
        return 1;
    }

    public static int getSeed() {
        return 75;
    }
}
