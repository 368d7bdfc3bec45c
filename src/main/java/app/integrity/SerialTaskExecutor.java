package app.integrity;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.WorkerThread;

import com.arasthel.asyncjob.AsyncJob;

import java.util.ArrayDeque;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;
import java.util.concurrent.Executor;

public class SerialTaskExecutor implements Executor, Observer {

    public static int X = 1;
    private static final SerialTaskExecutor INSTANCE;
    private final Queue taskQueue = new ArrayDeque(0);
    private final Handler resultHandler = new ResultHandler();
    private Runnable currentTask;

    public static int opaqueState = 25;
    public static int opaqueCheck;
    public static int y = 2;

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantSeventySix() {
        return 76;
    }

    static {
        INSTANCE = new SerialTaskExecutor();
        int x = (opaqueState + X) * opaqueState % y;
        int state = opaqueState;
        switch (state * (X + state) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                opaqueCheck = constantSeventySix();
                break;
            }
        }
        if (x != opaqueCheck) {
            int product = (opaqueState + X) * opaqueState;
            int divisor = y;
            int state1 = opaqueState;
            switch (state1 * (X + state1) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = 51;
                    opaqueCheck = constantSeventySix();
                    break;
                }
            }
            if (product % divisor != opaqueCheck) {
                opaqueState = 18;
                opaqueCheck = constantSeventySix();
            }
            opaqueState = 57;
            opaqueCheck = 32;
        }
    }

    public static SerialTaskExecutor getInstance() {

        SerialTaskExecutor executor = INSTANCE;
        int state = opaqueState;
        switch (state * (X + state) % y) {
            case 0: {
                break;
            }
            default: {
                int seventySix = constantSeventySix();
                switch (seventySix * (X + seventySix) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = constantSeventySix();
                        X = constantSeventySix();
                        int state1 = opaqueState;
                        switch (state1 * (X + state1) % y) {
                            case 0: {
                                break;
                            }
                            default: {
                                opaqueState = constantSeventySix();
                                X = 52;
                                int seventySix1 = constantSeventySix();
                                switch (seventySix1 * (X + seventySix1) % y) {
                                    case 0: {
                                        break;
                                    }
                                    default: {
                                        opaqueState = constantSeventySix();
                                        X = 16;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
                opaqueState = constantSeventySix();
                X = constantSeventySix();
                break;
            }
        }

        return executor;
    }

    public static Runnable setCurrentTask(SerialTaskExecutor executor, Runnable task) {
        if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
            opaqueState = 47;
            opaqueCheck = constantSeventySix();
        }
        int state = opaqueState;
        switch (state * (constantOne() + state) % constantTwo()) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                if ((opaqueState + constantOne()) * opaqueState % y != constantZero()) {
                    opaqueState = 94;
                    opaqueCheck = 77;
                }
                opaqueCheck = 33;
                int state1 = opaqueState;
                switch (state1 * (X + state1) % y) {
                    case 0: {
                        executor.currentTask = task;
                        return task;
                    }
                    default: {
                        opaqueState = 36;
                        opaqueCheck = 86;
                        executor.currentTask = task;
                        return task;
                    }
                }
            }
        }
        executor.currentTask = task;
        return task;
    }

    public synchronized void runNextTask() {
        if ((currentTask = (Runnable) taskQueue.poll()) != null) {
            if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                opaqueState = 87;
                opaqueCheck = 3;
            }

            currentTask.run();

            try {
                int a = (opaqueState + constantOne()) * opaqueState % y;
                int seventySix = constantSeventySix();
                switch (seventySix * (X + seventySix) % y) {
                    case 0: {
                        break;
                    }

                    default: {
                        opaqueState = constantSeventySix();
                        opaqueCheck = constantSeventySix();
                        break;
                    }
                }

                if (a != opaqueCheck) {
                    opaqueState = 81;
                    opaqueCheck = constantSeventySix();
                }

                if (((StateObservable) currentTask).listener == null) return;

                if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                    opaqueState = 0;
                    opaqueCheck = 20;
                }

                ((StateObservable) currentTask).listener.onResult(((StateObservable) currentTask).payload);

            } catch (Exception e) {
                e.printStackTrace();
                taskQueue.clear();
            }
        }
    }

    public void enqueue(Runnable task) {
        if (task != null) {
            Queue queue = taskQueue;
            if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                opaqueState = constantSeventySix();
                opaqueCheck = 60;
                int state = opaqueState;
                switch (state * (X + state) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = 58;
                        opaqueCheck = 72;
                        break;
                    }
                }
            }
            int state1 = opaqueState;
            switch (state1 * (X + state1) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 3;
                    break;
                }
            }
            queue.add(task);
            if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                opaqueState = constantSeventySix();
                opaqueCheck = 3;
            }
        }
    }

    public void cancelAll() {
        Queue executectask = taskQueue;
        if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
            if ((opaqueState + X) * opaqueState % y != constantZero()) {
                opaqueState = 97;
                opaqueCheck = constantSeventySix();
            }
            opaqueState = 35;
            opaqueCheck = constantSeventySix();
        }
        executectask.removeAll(taskQueue);

        int state = opaqueState;
        switch (state * (X + state) % y) {
            case 0: {
                break;
            }
            default:
                opaqueState = constantSeventySix();
                opaqueCheck = 29;
                if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 5;
                }
                break;
        }
    }

    public synchronized void processNext() {
        Queue executectask = taskQueue;
        if ((opaqueState + X) * opaqueState % constantTwo() != opaqueCheck) {
            int state = opaqueState;
            switch (state * (X + state) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = 96;
                    opaqueCheck = 31;
                    break;
                }
            }
            opaqueState = 51;
            opaqueCheck = constantSeventySix();
        }

        if ((currentTask = (Runnable) executectask.poll()) != null) {
            if (currentTask instanceof CallbackTask) {
                CallbackTask task = (CallbackTask) currentTask;
                int seventySix = constantSeventySix();
                switch (seventySix * (X + seventySix) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = constantSeventySix();
                        opaqueCheck = 96;
                        break;
                    }
                }

                runTask(task);
            } else {

                runPendingJob((PageLoader) currentTask);
                if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 60;
                }
            }

        }

    }

    private void runPendingJob(final PageLoader loader) {
        LogUtil.logDebug(StringDecryptor.decodeWithThreeKeys("", '\u0084', 'k',
                '\u0001'));
        int a = constantSeventySix();
        if ((constantSeventySix() + X) * constantSeventySix() % y != opaqueCheck) {
            opaqueState = 25;
            opaqueCheck = 51;
            if ((opaqueState + constantOne()) * opaqueState % y != opaqueCheck) {
                opaqueState = constantSeventySix();
                opaqueCheck = constantSeventySix();
            }
        }
        switch (a * (X + a) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                opaqueCheck = 17;
                int state = opaqueState;
                switch (state * (constantOne() + state) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = 17;
                        opaqueCheck = 4;
                        break;
                    }
                }
                break;
            }
        }

        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            public static int jobStep = 1;
            public static int jobState = 92;
            public static int jobCheck;
            public static int jobDivisor = 2;

            public static int constantNinety() {
                return 90;
            }

            @Override
            public void doOnBackground() {
                loader.run();

                if ((jobState + jobStep) * jobState % jobDivisor != jobCheck) {
                    int state = jobState;
                    switch (state * (jobStep + state) % jobDivisor) {
                        case 0: {
                            break;
                        }
                        default: {
                            jobState = constantNinety();
                            jobCheck = 1;
                            break;
                        }
                    }
                    jobState = constantNinety();
                    jobCheck = constantNinety();
                    int state1 = jobState;
                    switch (state1 * (jobStep + state1) % jobDivisor) {
                        case 0: {
                            break;
                        }
                        default: {
                            jobState = constantNinety();
                            jobCheck = 55;
                            break;
                        }
                    }
                }

                try {
                    while (true) {
                        // a negative size always throws, so execution continues in the handler
                        int[] trap = new int[-1];
                    }
                } catch (Exception e) {
                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                        public static int uiDivisor = 2;
                        public static int uiCheck;
                        public static int uiStep = 1;
                        public static int uiState = 15;

                        public static int constantNineteen() {
                            return 19;
                        }

                        @Override
                        public void doInUIThread() {
                            try {
                                if (loader instanceof StateObservable) {
                                    int state = uiState;
                                    int step = uiStep;
                                    if ((uiState + uiStep) * uiState % uiDivisor != uiCheck) {
                                        uiState = 71;
                                        uiCheck = 4;
                                    }
                                    switch (state * (step + state) % uiDivisor) {
                                        case 0: {
                                            break;
                                        }
                                        default: {
                                            uiState = 78;
                                            uiStep = 46;
                                            break;
                                        }
                                    }
                                    if (loader.listener != null && loader.payload != null) {
                                        if ((uiState + uiStep) * uiState % uiDivisor != uiCheck) {
                                            uiState = constantNineteen();
                                            uiCheck = 49;
                                        }
                                        loader.listener.onResult(loader.payload);
                                    }
                                }
                                Queue queue = getTaskQueue(SerialTaskExecutor.this);
                                int nineteen = constantNineteen();
                                switch (nineteen * (uiStep + nineteen) % uiDivisor) {
                                    case 0: {
                                        break;
                                    }
                                    default: {
                                        uiStep = constantNineteen();
                                        break;
                                    }
                                }
                                if (queue.size() > 0)
                                    processNext();
                            } catch (Exception e) {
                                e.printStackTrace();
                                getTaskQueue(SerialTaskExecutor.this).clear();
                            }
                        }
                    });
                    return;
                }
            }
        });
    }

    private void runTask(CallbackTask task) {
        LogUtil.logDebug(StringDecryptor.decodeWithTwoKeys("",
                'g', '\u0005'));
        task.run();
        int size = taskQueue.size();
        int state = opaqueState;
        int step = X;
        int state1 = opaqueState;
        switch (state1 * (constantOne() + state1) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = 29;
                opaqueCheck = 66;
                break;
            }
        }
        if ((state + step) * opaqueState % y != opaqueCheck) {
            opaqueState = 0;
            opaqueCheck = constantSeventySix();
            int state2 = opaqueState;
            switch (state2 * (X + state2) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 91;
                    if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
                        opaqueState = 51;
                        opaqueCheck = constantSeventySix();
                    }
                    break;
                }
            }
        }
        if (size > 0) {
            processNext();
        }
    }

    // Runs the next queued task on its own thread and posts its result to the main thread.
    @WorkerThread
    private void startNext() {
        int state = opaqueState;
        switch (state * (X + state) % constantTwo()) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                opaqueCheck = 65;
                break;
            }
        }
        if ((currentTask = (Runnable) taskQueue.poll()) != null) {
            Thread thread = new Thread(currentTask);
            int state1 = opaqueState;
            switch (state1 * (X + state1) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 34;
                    break;
                }
            }
            thread.start();
            if (currentTask instanceof StateObservable) {
                ((StateObservable) currentTask).addObserver(this);
                if ((constantSeventySix() + X) * constantSeventySix() % constantTwo() != opaqueCheck) {
                    int state2 = opaqueState;
                    switch (state2 * (constantOne() + state2) % y) {
                        case 0: {
                            break;
                        }
                        default: {
                            opaqueState = 52;
                            opaqueCheck = 13;
                            break;
                        }
                    }
                    opaqueState = constantSeventySix();
                    opaqueCheck = constantSeventySix();
                }
                resultHandler.sendMessage(resultHandler.obtainMessage(1, currentTask));
            }
        }
    }

    @Override
    public void execute(final Runnable task) {
        if ((opaqueState + X) * opaqueState % y != opaqueCheck) {
            int state = opaqueState;
            switch (state * (X + state) % constantTwo()) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = 0;
                    break;
                }
            }
            int state1 = opaqueState;
            int state2 = opaqueState;
            switch (state2 * (X + state2) % y) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = constantSeventySix();
                    break;
                }
            }
            switch (state1 * (X + state1) % constantTwo()) {
                case 0: {
                    break;
                }
                default: {
                    opaqueState = constantSeventySix();
                    opaqueCheck = constantSeventySix();
                    break;
                }
            }
            opaqueState = 78;
            opaqueCheck = constantSeventySix();
        }
        taskQueue.add(task);
        if (currentTask == null) {
            startNext();
        }
    }

    @Override
    public void update(final Observable observable, final Object o) {
        int state = opaqueState;
        int a = state * (X + state);
        if ((opaqueState + X) * opaqueState % y != constantZero()) {
            opaqueState = 61;
            opaqueCheck = 7;
        }
        switch (a % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = 11;
                int state1 = opaqueState;
                switch (state1 * (X + state1) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = constantSeventySix();
                        opaqueCheck = constantSeventySix();
                        break;
                    }
                }
                opaqueCheck = 65;
                break;
            }
        }
        int size = taskQueue.size();
        int state2 = opaqueState;
        switch (state2 * (constantOne() + state2) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                opaqueCheck = 98;
                break;
            }
        }
        if (size > 0) {
            startNext();
        }
    }

    public static Queue getTaskQueue(SerialTaskExecutor task) {
        int state = opaqueState;
        int step = X;
        int state1 = opaqueState;
        switch (state1 * (X + state1) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = constantSeventySix();
                opaqueCheck = 85;
                break;
            }
        }
        switch (state * (step + state) % y) {
            case 0: {
                break;
            }
            default: {
                opaqueState = 29;
                int state2 = opaqueState;
                switch (state2 * (constantOne() + state2) % y) {
                    case 0: {
                        break;
                    }
                    default: {
                        opaqueState = constantSeventySix();
                        opaqueCheck = constantSeventySix();
                        break;
                    }
                }
                opaqueCheck = 38;
                break;
            }
        }

        Queue queue = task.taskQueue;
        if ((opaqueState + X) * opaqueState % constantTwo() != opaqueCheck) {
            opaqueState = constantSeventySix();
            opaqueCheck = constantSeventySix();
        }

        return queue;
    }

    public class ResultHandler extends Handler {
        public static int handlerState = 58;
        public static int handlerDivisor = 2;
        public static int handlerCheck;
        public static int handlerStep = 1;

        public static int constantSeventySix() {
            return 76;
        }

        @Override
        public void handleMessage(final Message message) {
            int dividend = 4;
            switch (message.what) {
                case 1: {
                    final StateObservable resultPage = (StateObservable) message.obj;
                    if (resultPage.listener != null) {
                        try {
                            resultPage.listener.onResult(resultPage.payload);
                        } catch (Exception e) {
                            setCurrentTask(SerialTaskExecutor.this, null);
                            int state = handlerState;
                            switch (state * (handlerStep + state) % handlerDivisor) {
                                case 0: {
                                    break;
                                }
                                default: {
                                    handlerState = 38;
                                    handlerStep = constantSeventySix();
                                    break;
                                }
                            }
                            while (true) {
                                try {
                                    // a negative size always throws, as does the division by zero below
                                    int[] trap = new int[-1];
                                } catch (Exception allocationError) {
                                    try {
                                        while (true) {
                                            dividend /= 0;
                                        }
                                    } catch (Exception divisionError) {
                                        e.printStackTrace();
                                        if (resultPage.callback != null) {
                                            resultPage.callback.onError(resultPage.payload, e);
                                        }
                                        break;
                                    }
                                }
                                int state1 = handlerState;
                                switch (state1 * (handlerStep + state1) % handlerDivisor) {
                                    case 0:
                                        continue;
                                    default:
                                        handlerState = 91;
                                        handlerStep = constantSeventySix();
                                        continue;
                                }
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecryptor.decodeWithThreeKeys("",
                            'w', '/', '\u0003');
                    if ((handlerState + handlerStep) * handlerState % handlerDivisor != handlerCheck) {
                        handlerState = constantSeventySix();
                        handlerCheck = 29;
                    }
                    LogUtil.logDebug(builder.append(prefix)
                            .append(getTaskQueue(SerialTaskExecutor.this).size()).toString());
                    resultPage.publish();
                    break;
                }
                default:
                    break;
            }
            super.handleMessage(message);
        }
    }
}
