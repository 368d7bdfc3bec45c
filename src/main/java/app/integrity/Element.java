/*
 * Holds three strings (a title, a value and a label) behind getters and setters, and each accessor
 * also runs arithmetic tests on four static counters shared by every instance. Each test compares
 * (phase + stepSize) * phase % divisor, or the same product with its factors swapped, against
 * expectedRemainder. On a mismatch it overwrites phase and expectedRemainder with fixed numbers.
 * Every accessor reads or writes its string whichever branch runs, so the accessors can be called
 * in any order. Because the counters are static, calls on different instances all move the same
 * values.
 */
package app.integrity;

public class Element {
    // These counters only drive the branch checks below; they never change the stored values.
    public static int phase = 0x1f;
    public static int stepSize = 1;
    public static int divisor = 2;
    public static int expectedRemainder = 0;

    /**
     * Per-instance strings with no initial value, so each getter returns null until its setter has
     * run.
     */
    private String title, value, label;

    public static int valueZero() {
        return 0;
    }

    /**
     * Fixed helper: 39 is the number that most branches below write into phase and
     * expectedRemainder.
     */
    public static int valueThirtyNine() {
        return 39;
    }

    public static int valueTwo() {
        return 2;
    }

    public static int valueOne() {
        return 1;
    }

    public void setLabel(String label) {
        int thirtyNine = valueThirtyNine();
        // With stepSize 1 and divisor 2 this is 39 * 40 % 2, which is 1560 % 2 = 0, so case 0 is
        // taken and the counters keep their values here.
        switch (thirtyNine * (stepSize + thirtyNine) % divisor) {
            case 0:
                break;
            default:
                phase = 75;
                expectedRemainder = valueThirtyNine();
                break;
        }
        int currentPhase = phase;
        // Evaluated before the check below may change the phase.
        int check = currentPhase * (stepSize + currentPhase) % divisor;
        // p * (p + 1) is a product of consecutive integers and so is even. With stepSize 1 the
        // left side is 0, and this branch runs only when expectedRemainder holds something other
        // than 0.
        if ((phase + stepSize) * phase % divisor != expectedRemainder) {
            phase = 0x63;
            expectedRemainder = 0x5f;
        }
        // check was computed before the test above, so a phase written there does not steer this
        // switch; with check 0 the nested resets are skipped.
        switch (check) {
            case 0:
                break;
            default:
                phase = valueThirtyNine();
                expectedRemainder = 0x3c;
                if ((phase + stepSize) * phase % divisor != valueZero()) {
                    phase = valueThirtyNine();
                    expectedRemainder = valueThirtyNine();
                }
                break;
        }

        // The label is stored after the counter work whichever branch ran; passing null simply
        // stores null.
        this.label = label;
    }


    public String getValue() {
        int check = (phase + stepSize) * phase % divisor;
        // The remainder is saved before any branch rewrites it, so the second test compares
        // against the value the call started with.
        int savedRemainder = expectedRemainder;
        // This is the same even product as check, so with stepSize 1 the block is skipped.
        if ((phase + stepSize) * phase % divisor != valueZero()) {
            int currentPhase = phase;
            switch (currentPhase * (stepSize + currentPhase) % divisor) {
                case 0:
                    break;
                default:
                    phase = valueThirtyNine();
                    expectedRemainder = valueThirtyNine();
                    break;
            }
            phase = 98;
            expectedRemainder = 95;
        }
        // Example: starting from expectedRemainder 0x5f (95), check 0 differs. The inner switch on
        // an even product is skipped, and the block ends with phase 86 and expectedRemainder 59.
        if (check != savedRemainder) {
            int currentPhase = phase;
            switch (currentPhase * (stepSize + currentPhase) % divisor) {
                case 0:
                    break;
                default:
                    phase = valueThirtyNine();
                    expectedRemainder = valueThirtyNine();
                    break;
            }
            phase = 86;
            expectedRemainder = 59;
        }

        // The counter work never touches this field, so the result is whatever setValue last
        // stored, or null.
        return value;
    }


    public String getTitle() {
        // The title is read before any checks, so the returned value is fixed at entry.
        String _rv = title;

        int t1= phase;
        int t2= stepSize;

        // A mismatch here forces both counters to 39, after which the next test must also
        // mismatch, because a remainder by 2 is always -1, 0 or 1 and never 39.
        if ((phase + stepSize) * phase % divisor != expectedRemainder) {
            phase = valueThirtyNine();
            expectedRemainder = valueThirtyNine();
        }
        // Mixes the saved phase and step with the current phase.
        if ((t1 + t2) * phase % divisor != expectedRemainder) {
            int currentPhase = phase;
            // With stepSize 1 the product is even and the nested rewrites to 0x1d and 7 are
            // skipped; the block then ends with both counters at 39 whichever case ran.
            switch (currentPhase * (stepSize + currentPhase) % divisor) {
                case 0:
                    break;
                default: {
                    phase = 0x1d;
                    expectedRemainder = valueThirtyNine();
                    int nextPhase = phase;
                    switch (nextPhase * (stepSize + nextPhase) % divisor) {
                        case 0:
                            break;
                        default:
                            phase = 7;
                            expectedRemainder = valueThirtyNine();
                            break;
                    }
                    break;
                }
            }
            phase = valueThirtyNine();
            expectedRemainder = valueThirtyNine();
        }

        return _rv;
    }

    public void setValue(String value) {
        // The value is stored first, before any check, so it is in place whatever branch follows.
        this.value = value;

        int thirtyNine = valueThirtyNine();
        if ((phase + stepSize) * phase % divisor != expectedRemainder) {
            phase = valueThirtyNine();
            expectedRemainder = valueThirtyNine();
        }
        // thirtyNine is fixed, so with stepSize 1 this is 1560 % 2 = 0 and the default branch with
        // its nested resets to 0 and 15 is skipped.
        switch (thirtyNine * (stepSize + thirtyNine) % divisor) {
            case 0:
                break;
            default:
                phase = valueThirtyNine();
                expectedRemainder = valueThirtyNine();
                if ((phase + valueOne()) * phase % divisor != expectedRemainder) {
                    if ((phase + stepSize) * phase % divisor != expectedRemainder) {
                        phase = 0x00;
                        expectedRemainder = 0x4b;
                    }
                    phase = 15;
                    expectedRemainder = valueThirtyNine();
                }
                break;
        }

    }
    public String getLabel() {
        int currentPhase = phase;
        // With stepSize 1 this switch sees an even product and leaves phase alone; the label is
        // read only after it.
        switch (currentPhase * (stepSize + currentPhase) % divisor) {
            case 0:
                break;
            default: {
                int innerPhase = phase;
                switch (innerPhase * (stepSize + innerPhase) % divisor) {
                    case 0:
                        break;
                    default:
                        phase = 59;
                        expectedRemainder = valueThirtyNine();
                        break;
                }
                phase = 0x0031;
                expectedRemainder = 0x0027;
                break;
            }
        }

        String currentLabel = this.label;
        int checkPhase = phase;
        // If the default branch ran, phase becomes 58 and 58 * 59 % 2 = 0 takes case 0. Both inner
        // cases return the same label read above, as does the fall-through return.
        switch (checkPhase * (stepSize + checkPhase) % divisor) {
            case 0:
                break;
            default: {
                phase = 58;
                expectedRemainder = valueThirtyNine();
                int nextPhase = phase;
                switch (nextPhase * (stepSize + nextPhase) % divisor) {
                    case 0:
                        return currentLabel;
                    default:
                        phase = valueThirtyNine();
                        expectedRemainder = 41;
                        return currentLabel;
                }
            }
        }

        return currentLabel;
    }

    public void setTitle(String title) {
        int loopValue = 0;
        int trapValue = 2;

        // Uses valueTwo() where the other methods use divisor. With expectedRemainder 0 and an
        // even product nothing changes; otherwise phase becomes 0x4e and expectedRemainder 0x3a.
        if((phase+stepSize)*phase % valueTwo()!= expectedRemainder) {
            phase = 0x4e;
            expectedRemainder = 0x3a;
        }
        // The title is stored before the exception traps, so it is set even though the method
        // exits from inside a catch block.
        this.title = title;
        // Division by zero and a negative array size always throw; the method leaves through the inner catch.
        while (true) {
            try {
                trapValue /= 0;
            } catch (Exception ex) {
                // Example: 73 * 74 % 2 = 0, so the switch in the inner catch takes case 0. The
                // call then returns with phase 39 and expectedRemainder unchanged.
                phase = 73;
                try {
                    while (true) {
                        int[] buffer = new int[-1];
                    }
                } catch (Exception e) {
                    int currentPhase = phase;
                    switch (currentPhase * (stepSize + currentPhase) % valueTwo()) {
                        case 0:
                            break;
                        default:
                            phase = valueThirtyNine();
                            expectedRemainder = valueThirtyNine();
                            break;
                    }
                    phase = valueThirtyNine();
                    return;
                }
            }
            try {
                while (true) {
                    loopValue /= 0;
                }
            } catch (Exception ex) {
                phase = 0x4b;
            }
        }
    }
}
