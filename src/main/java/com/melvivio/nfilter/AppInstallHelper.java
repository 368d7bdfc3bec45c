/*
 * Installs and controls a companion package and its service, and probes a fixed set of file paths.
 * Installed state comes from scanning every installed package for either of two decoded names; if
 * neither is found, an asset is copied into the app's files directory and handed to an install
 * intent. Services are started or stopped by intent, each only after `isServiceRunning` confirms
 * the current state. `checkInstallPaths` fills `pathExists`, which `getExistenceBitmask` then
 * reads, so call the first before the second. `installFromAssets` and `openPackageSettings` cast
 * the context to `Activity`, so those methods need an `Activity` context.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.ListIterator;

public class AppInstallHelper {
    private static String assetName = "";
    private Context context = null;
    /**
     * Paths probed by `checkInstallPaths`; the path at index i controls bit i of
     * `getExistenceBitmask`.
     */
    private String[] installPaths = new String[]{StringCodec.decode(""), StringTable.decode(""),
            StringCodec.decode(""), StringTable.decode(""),
            StringCodec.decode("")};
    /**
     * Kept parallel to `installPaths` and all false until `checkInstallPaths` runs, so the bitmask
     * is 0 before then.
     */
    private boolean[] pathExists = new boolean[this.installPaths.length];
    public Runnable refreshTask = new ServiceStartRunnable(this);
    /**
     * Starts at -1 and is compared against `assetVersion` in `ensureInstalled`.
     */
    private int installedVersion = -1;
    /**
     * Stays -1 until `readAssetVersion` runs, and becomes 0 when that read or parse fails.
     */
    private int assetVersion = -1;
    private int statusCode = 0;

    public AppInstallHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the state found before any action, so false means an install was launched, not that
     * it finished.
     */
    public boolean updateIfNeeded() {
        boolean installed = isNFilterInstalled();
        if (!installed) {
            installFromAssets();
        }
        return installed;
    }

    /**
     * Rewrites every `pathExists` entry on each call and returns true if at least one path exists.
     */
    public boolean checkInstallPaths() {
        boolean existed = false;
        for (int i = 0; i < this.installPaths.length; i++) {
            if (new File(this.installPaths[i]).exists()) {
                this.pathExists[i] = true;
                existed = true;
            } else {
                this.pathExists[i] = false;
            }
        }
        return existed;
    }

    public void stopService() {
        stopNFilterService();
    }

    public void startService() {
        startNFilterService();
    }

    /**
     * The running check keeps a second start and a second toast from happening while the service
     * is already up.
     */
    private void startNFilterService() {
        if (!isServiceRunning()) {
            Intent serviceStartIntent = new Intent(StringTable.decode(""));
            serviceStartIntent.putExtra(StringCodec.decode(""), 2);
            this.context.startService(serviceStartIntent);
            Toast.makeText(this.context, StringTable.decode(""), 0).show();
        }
    }

    public boolean isServiceRunning() {
        int i;
        boolean nfilterIsRunning = false;
        // The list is capped at 1000 entries, so a matching service beyond that cap is not found.
        List<ActivityManager.RunningServiceInfo> svcList = ((ActivityManager) this.context.getSystemService(StringCodec.decode(""))).getRunningServices(1000);
        i = 0;
        while (i < svcList.size()) {
            String serviceName = svcList.get(i).service.getClassName();
            // Either of two class names counts as running.
            if (serviceName.equals(StringTable.decode("")) || serviceName.equals(StringCodec.decode(""))) {
                nfilterIsRunning = true;
                break;
            }
            i++;
        }
        return nfilterIsRunning;
    }

    public void ensureInstalled() {
        // With both versions still -1 nothing is installed; after `readAssetVersion` returns 3
        // while `installedVersion` is -1, 3 > -1 triggers the install.
        if (this.installedVersion < this.assetVersion) {
            installFromAssets();
        }
    }

    /**
     * The request code 1 separates this result from the install request, which uses 0, in the
     * activity's result callback.
     */
    public void openPackageSettings() {
        Intent settingsIntent = new Intent(StringTable.decode(""));
        // 268435456 is `Intent.FLAG_ACTIVITY_NEW_TASK`.
        settingsIntent.setFlags(268435456);
        settingsIntent.setData(Uri.fromParts(StringCodec.decode(""), StringTable.decode(""), null));
        ((Activity) getContext()).startActivityForResult(settingsIntent, 1);
    }

    /**
     * Static accessor that lets other classes in the package reach a helper's context.
     */
    public static Context getContextOf(AppInstallHelper helper) {
        return helper.context;
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Returns 0 when the package is not found, the same as a version code of 0.
     */
    public int getInstalledVersionCode() {
        int versionCode = 0;
        try {
            versionCode = getContext().getPackageManager().getPackageInfo(StringCodec.decode(""), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public int getExistenceBitmask() {
        int sum = 0;
        for (int i = 0; i < this.pathExists.length; i++) {
            if (this.pathExists[i]) {
                // Sets bit i for each existing path; for example, paths 0 and 2 existing gives 1 +
                // 4 = 5.
                sum += (int) Math.pow(2.0d, (double) i);
            }
        }
        return sum;
    }

    public boolean isHelperInstalled() {
        return isPackageInstalled(StringTable.decode(""));
    }

    /**
     * Linear scan of every installed package; a null list yields false.
     */
    private boolean isPackageInstalled(String packagename) {
        List<PackageInfo> pList = getContext().getPackageManager().getInstalledPackages(0);
        if (pList != null) {
            ListIterator<PackageInfo> it = pList.listIterator();
            while (it.hasNext()) {
                if (it.next().packageName.equals(packagename)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parses only the asset's first line. An IO error, a non-numeric line or an empty asset
     * (`readLine` returns null, so `parseInt` throws) all yield 0.
     */
    public int readAssetVersion() {
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(getContext().getAssets().open(StringCodec.decode(""))));
            this.assetVersion = Integer.parseInt(br.readLine());
        } catch (IOException e) {
            this.assetVersion = 0;
            e.printStackTrace();
        } catch (NumberFormatException e2) {
            this.assetVersion = 0;
        }
        return this.assetVersion;
    }

    public void installFromAssets() {
        String name = StringTable.decode("");
        // The target file object is built from the same name passed to `openFileOutput`, so the
        // install URI points at the copied file.
        String filename = getContext().getFilesDir() + File.separator + name;
        File file = new File(filename);
        try {
            InputStream inputStream = getContext().getAssets().open(name);
            // Mode 1 is `Context.MODE_WORLD_READABLE`, which lets other processes open the copied
            // file.
            OutputStream saveFile = getContext().openFileOutput(name, 1);
            byte[] tempMem = new byte[1024];
            while (true) {
                int cnt = inputStream.read(tempMem);
                // `read` returns -1 at end of stream; a count of 0 also ends the copy.
                if (cnt <= 0) {
                    break;
                }
                saveFile.write(tempMem, 0, cnt);
            }
            saveFile.flush();
            saveFile.close();
            inputStream.close();
        } catch (IOException e) {
            // An IOException is only printed; the install intent below is sent either way.
            e.printStackTrace();
        }
        Intent installIntent = new Intent(StringCodec.decode(""));
        installIntent.setDataAndType(Uri.fromFile(file), StringTable.decode(""));
        ((Activity) getContext()).startActivityForResult(installIntent, 0);
    }

    /**
     * True when either of two decoded package names is installed.
     */
    public boolean isNFilterInstalled() {
        List<PackageInfo> pList = getContext().getPackageManager().getInstalledPackages(0);
        if (pList != null) {
            ListIterator<PackageInfo> it = pList.listIterator();
            while (it.hasNext()) {
                String pn = it.next().packageName;
                if (pn.equals(StringCodec.decode("")) || pn.equals(StringTable.decode(""))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stops the service and shows the toast only when a matching service is currently running.
     */
    private void stopNFilterService() {
        if (isServiceRunning()) {
            this.context.stopService(new Intent(StringTable.decode("")));
            Toast.makeText(this.context, StringCodec.decode(""), 0).show();
        }
    }
}
