package net.melvivio.droidx3.apk;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

/**
 * The service of the stand-alone mode (ScanState mode 1). This app runs the library mode, so the engine work
 * stays in DroidXLibraryService: while this service runs, the messages sent to it go there.
 */
public class DroidXApkService extends Service {

    private static DroidXApkService instance;

    public static DroidXApkService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void sendMessage(Bundle bundle) {
        DroidXLibraryService service = DroidXLibraryService.getInstance();
        if (service != null) {
            service.sendMessage(bundle);
        }
    }
}
