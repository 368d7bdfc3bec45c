package app.integrity;

import android.support.annotation.Nullable;

import java.io.PrintStream;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public class LogUtil
{

    public static int step;
    public static int state;
    public static int divisor;
    public static int guard;

    private static String text;
    private static String label;
    private static String token;

    static {
        label = "";
        divisor = 2;
        state = 94;
        text = "";
        step = 1;
        token = "";
        text = StringDecryptor.decodeString(text, 'x', '4', '\u0001');
        label = StringDecryptor.decodeWithKey(label, '\u00e6', '\u0001');
        int initialState = state;
        switch(state * (state + oneValue()) % divisor) {
        default:
            state = magicValue();
            guard = 14;
            break;

        case 0:
            break;
        }
        int sum = initialState + step;
        int currentState = state;
        if((state + step) * state % divisor != guard) {
            state = magicValue();
            guard = 63;
        }
        int check = sum * currentState % twoValue();
        if((magicValue() + oneValue()) * magicValue() % divisor != guard) {
            state = 13;
            guard = 63;
        }
        if(check != guard) {
            state = 13;
            guard = 80;
        }
        token = StringDecryptor.decodeWithKey(token, 'm', '\u0002');
    }

    public static void logCaller(@Nullable String text)
    {
        Thread thread = Thread.currentThread();
        switch(state * (state + step) % twoValue()) {
        default:
            state = magicValue();
            guard = magicValue();
            break;

        case 0:
            break;
        }
        if(thread == null)
            return;
        StackTraceElement stackTrace[] = thread.getStackTrace();
        if(stackTrace == null)
            return;
        StackTraceElement caller[] = stackTrace;
        if((state + step) * state % divisor != guard) {
            state = 40;
            guard = 64;
        }
        if(caller[3] == null) {
            return;
        } else {
            StackTraceElement callerStack = caller[3];
            switch(state * (state + step) % divisor) {
            default:
                state = 68;
                guard = 69;
                break;

            case 0:
                break;
            }
            String className = callerStack.getClassName();
            switch(state * (state + step) % divisor) {
            default:
                state = 79;
                guard = 70;
                break;

            case 0:
                break;
            }
            if(className.lastIndexOf(StringDecryptor.decodeWithKey("", '\u00f0', '\0')) != -1)
                className.substring(className.lastIndexOf(StringDecryptor.decodeString("", 'R', 'i', '\0')) + 1);
            String methodName = callerStack.getMethodName();
            int lineNumber = callerStack.getLineNumber();
            Settings3.getInstance();

            return;
        }
    }

    public static void logCallerName(String methodnamePrefix) {
        StackTraceElement stackTrace[] = Thread.currentThread().getStackTrace();
        StackTraceElement caller = stackTrace[3];
        String className = caller.getClassName();
        String fullClassName = className.substring(className.lastIndexOf(StringDecryptor.decodeWithKey("", '\u0098', '\u0001'))+1, className.length());
        switch(state * (state + step) % divisor) {
        default:
            switch(state * (state + step) % divisor) {
            default:
                state = magicValue();
                guard = 28;
                break;

            case 0:
                break;
            }
            state = 22;
            guard = 91;
            break;

        case 0:
            break;
        }
        String methodName = caller.getMethodName();
        switch(state * (state + step) % divisor) {
        default:
            state = magicValue();
            guard = magicValue();
            break;

        case 0:
            break;
        }
        switch(state * (state + step) % twoValue()) {
        default:
            state = 84;
            guard = magicValue();
            break;

        case 0:
            break;
        }
        Settings3.getInstance();

    }

    public static int zeroValue()
    {
        return 0;
    }

    public static int magicValue()
    {
        return 79;
    }

    public static int oneValue()
    {
        return 1;
    }

    public static int twoValue()
    {
        return 2;
    }

    public static void logDebug(String s)
    {
        logTrace(s);
    }

    public static void logTrace(String s)
    {
        Settings3.getInstance();
        if((state + step) * state % divisor != guard) {
            switch(state * (state + step) % divisor) {
            default:
                state = 53;
                guard = magicValue();
                break;

            case 0:
                break;
            }
            state = magicValue();
            int savedGuard = magicValue();
            switch(state * (state + step) % divisor) {
            case 0:
                break;

            default:
                switch(state * (state + step) % divisor) {
                default:
                    state = magicValue();
                    guard = magicValue();
                    break;

                case 0:
                    break;
                }
                state = 76;
                guard = 82;
                break;
            }
            guard = savedGuard;
        }
    }

    public static void logInfo(String s1)
    {
        Settings3.getInstance();
        int initialState = state;
        int initialStep = step;
        switch(state * (state + step) % divisor) {
        default:
            state = magicValue();
            guard = magicValue();
            break;

        case 0:
            break;
        }
        if((initialState + initialStep) * state % divisor != guard) {
            switch(state * (state + step) % divisor) {
            default:
                state = 12;
                switch(state * (state + step) % divisor) {
                default:
                    state = magicValue();
                    guard = 52;
                    break;

                case 0:
                    break;
                }
                guard = magicValue();
                break;

            case 0:
                break;
            }
            state = 49;
            guard = magicValue();
        }

    }

    public static void logWarning(String s1)
    {
        int anInt = 3;
        try {
            // always throws ArithmeticException
            anInt /= 0;
        } catch (Exception e) {
            state = 39;
            Settings3.getInstance();
            switch(state * (state + step) % divisor) {
                case 0:
                    break;

                default:
                    state = 98;
                    guard = magicValue();
                    switch(state * (state + step) % divisor) {
                        case 0:
                            break;

                        default:
                            state = magicValue();
                            guard = 18;
                            break;
                    }
                    break;
            }
            if((state + step) * state % divisor != guard) {
                state = magicValue();
                guard = 2;
                return;
            }
        }

    }

    public static void logError(String s1, Throwable throwable)
    {
        Settings3.getInstance();
        if((magicValue() + step) * magicValue() % divisor != guard) {
            int i = state * (state + step) % divisor;
            if((state + oneValue()) * state % divisor != guard) {
                state = magicValue();
                guard = magicValue();
            }
            switch(i) {
            default:
                state = magicValue();
                guard = 20;
                if((state + step) * state % divisor != guard) {
                    state = 10;
                    guard = magicValue();
                }
                break;

            case 0:
                break;
            }
            state = 85;
            guard = magicValue();
        }

    }

    public static void logFatal(String s1, Throwable throwable)
    {
        switch(state * (state + step) % divisor) {
        default:
            state = magicValue();
            guard = magicValue();
            break;

        case 0:
            break;
        }

        Settings3.getInstance();
        switch(state * (state + step) % divisor) {
        default:
            state = 25;
            guard = magicValue();
            break;

        case 0:
            break;
        }
        switch(magicValue() * (step + magicValue()) % divisor) {
        default:
            state = magicValue();
            guard = magicValue();
            switch(state * (state + step) % divisor) {
            default:
                state = 35;
                guard = magicValue();
                break;

            case 0:
                break;
            }
            break;

        case 0:
            break;
        }
    }

    public static void printMap(AbstractMap map)
    {
        if((state + step) * state % divisor != zeroValue()) {
            state = magicValue();
            guard = 69;
        }
        if((state + step) * state % divisor != guard) {
            state = 51;
            guard = magicValue();
        }
        printMapEntries(map, "");
        while(true) {
            try {
                // negative size always throws
                int shortData[] = new int[-1];
            } catch (Exception arraysize) {
                state = 2;
                return;
            }
            if((magicValue() + step) * magicValue() % divisor != guard) {
                state = 13;
                guard = 47;
            }
        }
    }

    public static void printMapEntries(AbstractMap map, String s1)
    {
        if((state + step) * state % divisor != guard) {
            state = magicValue();
            guard = magicValue();
        }
        String key;
        for(Iterator iterator = map.keySet().iterator(); iterator.hasNext();) {
            if((magicValue() + step) * magicValue() % divisor != zeroValue()) {
                state = 67;
                guard = magicValue();
            }
            switch(state * (state + step) % divisor) {
            default:
                state = 8;
                guard = 86;
                break;

            case 0:
                break;
            }
            key = (String)iterator.next();
            Object val = map.get(key);
            if(val == null);
            else if(val instanceof Map) {
                System.out.println(key + StringDecryptor.decodeWithKey("", '\u0016', '\u0004'));
                printMapEntries((AbstractMap)val, s1 + StringDecryptor.decodeWithKey("", 'n', '\u0004'));
                System.out.println(s1 + StringDecryptor.decodeString("", '~', '\u00de', '\0'));
            } else
            if(!(val instanceof String) && !(val instanceof Integer) && !(val instanceof Double) && !(val instanceof Float) && !(val instanceof Long)) {
                System.out.println(s1 + key + StringDecryptor.decodeWithKey("", 'f', '\u0002') + val.toString());
            } else {
                PrintStream printstream = System.out;
                StringBuilder stringbuilder = new StringBuilder();
                if((state + step) * state % divisor != zeroValue()) {
                    state = magicValue();
                    guard = 29;
                }
                printstream.println(stringbuilder.append(s1).append(key).append(StringDecryptor.decodeString("", '4', '\u009f', '\0')).append(val.toString()).toString());
            }
        }

    }

    public static void logException(String s1, Throwable throwable) {
        Settings3.getInstance();
        int initialState = state;
        int initialStep = step;
        if((state + step) * state % divisor != guard) {
            state = 70;
            guard = magicValue();
        }
        if((magicValue() + step) * magicValue() % divisor != guard) {
            state = magicValue();
            guard = 41;
        }
        switch(initialState * (initialStep + initialState) % divisor) {
            default:
                state = 96;
                guard = 96;

                switch(state * (state + step) % divisor) {
                    case 0:
                        break;
                    default:
                        state = magicValue();
                        guard = 79;
                        break;
                }
                break;

            case 0:
                break;
        }
    }

    public static void handleValue(int i, @Nullable Object value)
    {
        Settings3.getInstance();
        switch(state * (state + step) % divisor) {
        default:
            state = magicValue();
            guard = 41;
            if((magicValue() + step) * magicValue() % divisor != guard) {
                state = magicValue();
                int savedGuard = magicValue();
                switch(magicValue() * (step + magicValue()) % divisor) {
                    default:
                        state = magicValue();
                        guard = magicValue();
                        if((state + step) * state % divisor != guard) {
                            state = 43;
                            guard = magicValue();
                        }
                        break;
                    case 0:
                        break;
                }
                guard = savedGuard;
            }
            break;

        case 0:
            break;
        }
    }

    public static void runUntilError(@Nullable Object value)
    {
        int i = 4;
        Settings3.getInstance();
        do {
                switch(state * (state + step) % divisor) {
                    default:
                        state = magicValue();
                        step = 85;
                        break;

                    case 0:
                        break;
                }
                try {
                    // always throws ArithmeticException
                    i /= 0;
                } catch (Exception exception) {
                    return;
                }
                int currentState = state;
                if((state + step) * state % divisor != guard) {
                    state = 55;
                    guard = 57;
                }
                switch(currentState * (currentState + step) % divisor) {
                    default:
                        state = magicValue();
                        step = 40;
                        break;

                    case 0:
                        break;
                }
        } while(true);
    }
}
