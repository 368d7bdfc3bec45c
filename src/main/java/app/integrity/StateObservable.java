/*
 * Notifies every registered observer once and then detaches them all, so each observer added with
 * addObserver hears one publish only. Publish also checks and rewrites the static state fields,
 * which all instances share.
 */
package app.integrity;

import integrity.ErrorCallback;

import java.util.Observable;

/**
 * <pre>
 * 대표적인 Observer 패턴 모듈
 * </pre>
 *
 */
public class StateObservable extends Observable {

    public static final int SIGNAL_FLAG = 1;
    public static final int CHANGE_FLAG = 2;

    // 상태 값
    public static int stateA = 1;
    public static int stateB = 87;
    public static int stateC;

    public String name;
    public ResultCallback2 listener = null;
    public ErrorCallback callback = null;
    public ItemListener taskRunner = null;
    public Object payload = null;
    public static int modulus = 2;

    public void publish() {
        setChanged();
        // With the starting values stateA 1, stateB 87 and stateC 0, this is (87 + 1) * 87 % 2 =
        // 0, which equals stateC, so the branch is skipped.
        int expectedState = (stateB + stateA) * stateB % modulus;

        if (expectedState != stateC) {
            stateB = 97;
            stateC = constantThirtyFive();

            int seed = constantThirtyFive();
            switch (seed * (stateA + seed) % constantTwo()) {
                case 0:
                    break;
                default:
                    stateB = constantThirtyFive();
                    stateC = constantThirtyFive();
                    break;
            }
        }

        // setChanged must come first, because Observable only notifies observers while the changed
        // flag is set.
        notifyObservers();
        // Observers must be added again before the next publish can reach them.
        deleteObservers();

        if ((stateB + stateA) * stateB % modulus != stateC) {
            stateB = 11;
            stateC = 51;
        }

        try {
            while (true) {
                ((String) null).length();
            }
        } catch (Exception e) {
            return;
        }
    }

    public static int constantThirtyFive() {
        return 35;
    }

    public static int constantTwo() {
        return 2;
    }
}
