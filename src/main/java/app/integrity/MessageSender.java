/*
 * Posts a Message to an Android Handler. sendMessage takes a Message carrying what, arg1, arg2 and
 * object from the handler, runs arithmetic checks over the shared static step fields, and then
 * enqueues the message. Because the method is static and synchronized, the class lock serializes
 * all callers and their updates to those fields.
 */
package app.integrity;

import android.os.Handler;
import android.os.Message;

public class MessageSender
{
    public static final int constantOne = 1;
    public static final int constantTwo = 2;
    public static final int constantFour = 4;
    public static final int constantFive = 5;

    // State for the arithmetic checks below; it never changes what the methods do.
    public static int seedTwo = 2;
    public static int stepOne = 1;
    public static int stepTwo = 42;
    public static int checkValue;

    public static synchronized void sendMessage(final Handler handler,
                                                final int what,
                                                final int arg1,
                                                final int arg2,
                                                final Object object)
    {
        // obtainMessage reuses a Message from the platform pool and sets this handler as its
        // target, so the later handler.sendMessage delivers it back to the same handler.
        final Message message = handler.obtainMessage(what, arg1, arg2, object);

        // With the starting fields, product is (42 + 1) * 42 = 1806, and 1806 % 2 = 0 matches the
        // default checkValue of 0, so the if block below is skipped.
        int product = (stepTwo + stepOne) * stepTwo;
        int modulus = seedTwo;
        int currentStep = stepTwo;
        // 42 * 43 is even, and with seedTwo 2 any n * (n + 1) gives 0, so the default branch runs
        // only if seedTwo or stepOne hold other values.
        switch (currentStep * (stepOne + currentStep) % seedTwo) {
            case 0:
                break;
            default:
                stepTwo = 44;
                checkValue = getSeedFortyNine();
                break;
        }
        if (product % modulus != checkValue) {
            int nextStep = stepTwo;
            switch (nextStep * (stepOne + nextStep) % seedTwo) {
                case 0:
                    break;
                default:
                    stepTwo = getSeedFortyNine();
                    checkValue = 15;
                    break;
            }
            stepTwo = getSeedFortyNine();
            checkValue = getSeedFortyNine();
            int lastStep = stepTwo;
            switch (lastStep * (stepOne + lastStep) % getSeedTwoValue()) {
                case 0:
                    break;
                default:
                    stepTwo = getSeedFortyNine();
                    checkValue = getSeedFortyNine();
                    break;
            }
        }

        // Delivery is asynchronous: the handler processes the message later on its looper's
        // thread, not inside this call.
        handler.sendMessage(message);
    }

    public static int getSeedFortyNine() {
        return 49;
    }

    public static int getSeedTwoValue() {
        return 2;
    }


}
