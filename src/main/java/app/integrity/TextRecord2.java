/*
 * Holds three strings with getters and setters, and toString renders them in the order first,
 * third, second between decoded separators. Every accessor also runs parity tests on four public
 * static counters shared by all instances and may reassign them. Those updates never feed into the
 * strings that are stored or returned. With the starting values 99, 1, 2 and 0, every test is
 * false, for example ((99+1)*99) % 2 = 9900 % 2 = 0.
 */
package app.integrity;

public class TextRecord2 {
    private String first;
    private String second;
    private String third;

    /**
     * While stateD is odd, f*(f+stateD) is even for any f, so each % 2 test gives 0 until stateD
     * or stateE changes.
     */
    public static int stateF = 99;

    public static int stateD = 1;

    public static int modulus = 2;

    public static int stateE = 0;

    public String getThird() {
        // The field is read before the checks, so they cannot affect the value returned.
        String result = this.third;
        if (((stateF + stateD) * stateF) % modulus != zero()) {
            stateF = 71;
            if ((stateF * (stateD + stateF)) % two() != zero()) {
                stateF = 30;
                stateE =  2 ;
                if ((stateF * (stateD + stateF)) % modulus != zero()) {
                    stateF = ninetySix();
                    stateE = ninetySix();
                }
            }
            stateE = 30;
        }
        return result;
    }

    public void setFirst(String first) {
        // With the defaults, (99+1)*99 % 2 = 0 equals stateE, so the counters stay as they are and
        // the value is stored.
        if (((stateF + stateD) * stateF) % modulus != stateE) {
            stateF = ninetySix();
            stateE =  6 ;
        }
        this.first = first;
        if ((stateF * (stateD + stateF)) % modulus != zero()) {
            if ((stateF * (stateD + stateF)) % two() != zero()) {
                stateF = ninetySix();
                stateE = ninetySix();
            }
            stateF = 50;
            stateD =  57 ;
            if ((stateF * (stateD + stateF)) % modulus != zero()) {
                stateF = ninetySix();
                stateE =  89 ;
            }
        }
    }

    public String getSecond() {
        // Both products are taken before any reassignment. With the defaults, localVarA = 99*100 =
        // 9900 and localVarB = 96*97 = 9312, both even.
        int localVarA = stateF * (stateD + stateF);
        int localVarB = ninetySix() * (stateD + ninetySix());
        if (localVarB % modulus != zero()) {
            stateF = ninetySix();
            stateE =  4 ;
        }
        if (localVarA % modulus != zero()) {
            int localVar = ninetySix();
            if ((stateF * (stateD + stateF)) % modulus != zero()) {
                stateF =  45 ;
                stateE = ninetySix();
                if (((stateF + stateD) * stateF) % modulus != stateE) {
                    stateF =  93 ;
                    stateE =  29 ;
                }
            }
            stateF = localVar;
            stateE =  38 ;
        }
        return second;
    }

    public void setThird(String third) {
        int localVarD = 0;
        int localVarE = 2;
        // Control leaves this loop through the return in the inner handler. The inner division by
        // zero also throws, and its handler stores the value. With stateD at 1, stateF ends at 96,
        // because 39*40 and 96*97 are both even.
        while (true) {
            // Division by zero always throws, so the assignment happens on the catch path.
            try {
                localVarD = localVarD / 0;
            } catch (Exception ignored) {
                stateF =  39 ;
                if ((stateF * (stateD + stateF)) % modulus != zero()) {
                    stateF =  31 ;
                    stateE = ninetySix();
                }
                try {
                    while (true) {
                        localVarD = localVarD / 0;
                    }
                } catch (Exception ignoredInner) {
                    stateF = ninetySix();
                    if ((stateF * (stateD + stateF)) % modulus != zero()) {
                        stateF =  75 ;
                        stateE =  4 ;
                    }
                    // The only assignment to third, reached after two caught ArithmeticExceptions.
                    this.third = third;
                    return;
                }
            }
            try {
                while (true) {
                    localVarE = localVarE / 0;
                }
            } catch (Exception ignored) {
                stateF =  35 ;
                try {
                    while (true) {
                        localVarE = localVarE / 0;
                    }
                } catch (Exception ignoredInner) {
                    stateF = ninetySix();
                    try {
                        while (true) {
                            int[] arr = new int[-1];
                        }
                    } catch (Exception ignoredLast) {
                        stateF =  5 ;
                    }
                }
            }
        }
    }

    public String getFirst() {
        // With the defaults, 99*(1+99) and (99+1)*99 are both even, so stateD stays at 1.
        if ((stateF * (stateD + stateF)) % modulus != zero()) {
            stateF = ninetySix();
            stateD =  72 ;
        }
        if (((stateF + stateD) * stateF) % modulus != zero()) {
            stateF =  70 ;
            stateD = ninetySix();
        }
        String result = this.first;
        // Uses one() in place of stateD, so the product is f*(f+1). Two consecutive integers
        // always give an even product, so the test is false while modulus is 2.
        if (((stateF * (one() + stateF)) % modulus) != zero()) {
            if ((stateF * (stateD + stateF)) % modulus != zero()) {
                stateF = ninetySix();
                stateD =  7 ;
            }
            stateF =  12 ;
            stateD =  28 ;
        }
        return result;
    }

    public void setSecond(String second) {
        // The value is stored in either case, so the branch only shifts the counters.
        if (((stateF + stateD) * stateF) % modulus != stateE) {
            int localVarA = stateF * (stateD + stateF);
            if (((stateF + stateD) * stateF) % two() != stateE) {
                stateF = ninetySix();
                stateE = ninetySix();
            }
            if (((stateF + stateD) * stateF) % modulus != stateE) {
                stateF = ninetySix();
                stateE =  56 ;
            }
            if (localVarA % modulus != zero()) {
                stateF = ninetySix();
                stateE = ninetySix();
            }
            stateF = ninetySix();
            stateE = ninetySix();
        }
        this.second = second;
    }

    @Override
    public String toString() {
        // (96+1)*96 = 9312 is even, so the later test against stateE is true only when stateE is
        // nonzero.
        int localVar = (ninetySix() + stateD) * ninetySix();
        if ((stateF * (stateD + stateF)) % modulus != zero()) {
            stateF =  46 ;
            stateE = ninetySix();
        }
        if (localVar % modulus != stateE) {
            if (((stateF + stateD) * stateF) % two() != zero()) {
                stateF = ninetySix();
                stateE =  35 ;
            }
            stateF = ninetySix();
            stateE =  13 ;
        }
        // StringBuilder.append writes the text null for any field never set, so a fresh record
        // still renders without an exception from the append calls.
        StringBuilder builder = new StringBuilder().append(StringDecryptor.decodeWithKey( "", (char) 175, (char) 2)).append(first).append(StringDecryptor.decodeWithKey( "", (char) 144, (char) 5)).append(third).append(StringDecryptor.decodeWithKey( "", (char) 70, (char) 1)).append(second);
        if (((stateF + stateD) * stateF) % modulus != stateE) {
            stateF = ninetySix();
            stateE =  54 ;
        }
        // The closing decoded piece is added after the last counter check, so the output is the
        // same whether or not that branch runs.
        return builder.append(StringDecryptor.decodeWithKey( "", (char) 81, (char) 4)).toString();
    }

    /**
     * Constant helpers used in the tests in place of literals; ninetySix also supplies values
     * assigned to the counters.
     */
    public static int zero() {
        return  0 ;
    }

    public static int ninetySix() {
        return  96 ;
    }

    public static int one() {
        return  1 ;
    }

    public static int two() {
        return  2 ;
    }

}
