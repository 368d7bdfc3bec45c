/*
 * Robolectric tests of the DroidX anti-malware service as WebViewActivity starts it. Before each
 * test the DroidXLibraryManager singleton is cleared, the service is created and bound, and DroidX
 * is started. Files are planted in a TemporaryFolder, padded to 2000 bytes, and apps are installed
 * in the shadow package manager with sourceDir pointing at planted files. Scans start from the
 * scan link, from the service's receivers via broadcast, or from the manager. Results come back as
 * a DroidXServiceListDel intent whose bundle maps keys to ScanResult, and settle polls the main
 * looper for them. Other tests cover boot, the info screen, uninstall and the signed config
 * update.
 */
package com.ixdedor.smartorder.droidx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdedor.smartorder.R;

import com.ixdedor.smartorder.activity.web.WebViewActivity;

import net.melvivio.droidx3.common.RemoteConfigUpdater;
import net.melvivio.droidx3.common.ScanState;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;
import net.melvivio.droidx3.prefs.ActionPrefs;
import net.melvivio.droidx3.receiver.PackageInstallReceiver;
import net.melvivio.droidx3.receiver.SDCardMountedReceiver;
import net.melvivio.droidx3.standalone.activity.ActivityDummy;
import net.melvivio.droidx3.view.ActivityNotificationServiceInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import standin.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The anti-malware service as the main screen starts it: its scans find the planted sample and list it. */
@RunWith(RobolectricTestRunner.class)
public class DroidXScanTest {

    /** The EICAR test file, which every engine knows as a sample. */
    private static final String SAMPLE = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    /**
     * A fresh root for each test, removed afterwards. Every planted path lies under it, so results
     * are compared by full path.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private DroidXLibraryManager manager;

    @Before
    public void startService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new process: the manager keeps its first context for the life of the process.
        Field instance = DroidXLibraryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // create() plus one start command with flags 0 and start id 1.
        DroidXLibraryService service = Robolectric.buildService(DroidXLibraryService.class).create()
                .startCommand(0, 1).get();
        // Binding to DroidXLibraryService now hands back this service's own binder, so the app's
        // bind reaches the service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DroidXLibraryService.class), service.onBind(new Intent()));
        // Only constructed, not set up: startDroidX is called directly, without the activity's
        // lifecycle.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).get();
        screen.startDroidX();
        // Lets the service connection and anything else posted during the start run before the
        // manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        manager = DroidXLibraryManager.getInstance();
    }

    /**
     * Creating parent folders lets names like "first/clean.bin" work. Text shorter than 2000
     * characters is padded with spaces up to 2000, and longer text is written as it is, in
     * US-ASCII.
     */
    private File plant(String name, String text) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        StringBuilder padded = new StringBuilder(text);
        while (padded.length() < 2000) {
            padded.append(' ');
        }
        Files.write(file.toPath(), padded.toString().getBytes("US-ASCII"));
        return file;
    }

    /**
     * A scan of an app reads the file at sourceDir, which is why results report the archive's path
     * as their target.
     */
    private void install(String packageName, File archive) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = archive.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Sends the broadcast that the service registered the receiver for, with data of the receiver's scheme. */
    private void broadcast(Class<?> receiver, String schemeSpecificPart) {
        // Every matching registration gets a broadcast, so two matching registrations would mean
        // two broadcasts.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            IntentFilter filter = registered.getIntentFilter();
            // The service's own registration (the manifest's entry has no filter).
            if (receiver.isInstance(registered.getBroadcastReceiver()) && filter.countActions() > 0) {
                // Only the filter's first action and first scheme are used. For scheme s and
                // "com.example.sample" the data is "s:com.example.sample"; a "//" prefix gives a
                // hierarchical URI whose path is the folder.
                app.sendBroadcast(new Intent(filter.getAction(0),
                        Uri.parse(filter.getDataScheme(0) + ":" + schemeSpecificPart)));
            }
        }
    }

    /** Runs the main looper until done holds, for 10 seconds at most. */
    private void settle(BooleanSupplier done) throws Exception {
        // 200 rounds of idle plus a 50 ms sleep is the 10-second bound. On timeout it returns
        // quietly, and callers check the outcome themselves.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Waits for the scan to end and returns the screen it opens. */
    private Intent nextStarted() throws Exception {
        // A one-element array lets the lambda store the intent. The assignment inside the check
        // consumes the intent as soon as one appears.
        final Intent[] next = {null};
        settle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        if (next[0] == null) {
            throw new AssertionError("no scan result shown");
        }
        return next[0];
    }

    /** Waits for the scan to end and returns the results the app's list screen is opened with. */
    private Bundle listedResults() throws Exception {
        Intent next = nextStarted();
        // Fails unless the first screen opened is the list screen. The results sit in the bundle
        // extra under the app's key.
        assertEquals(DroidXServiceListDel.class.getName(), next.getComponent().getClassName());
        return next.getBundleExtra("");
    }

    @Test
    public void appScanListsOnlyThePlantedApp() throws Exception {
        // An app's archive stores the sample compressed, as an APK stores its files.
        File archive = new File(folder.getRoot(), "sample.apk");
        // Closing the stream writes the zip's central directory before the archive is installed
        // and scanned.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("assets/sample.txt"));
            zip.write(Files.readAllBytes(plant("sample.txt", SAMPLE).toPath()));
        }
        install("com.example.sample", archive);
        // The clean app's archive is a plain padded text file, not a zip.
        install("com.example.clean", plant("clean.apk", "clean"));
        // The scan link of a web screen that did not start the service itself.
        Robolectric.buildActivity(WebViewActivity.class).get().openAppLink(Uri.parse("smartorder://scan"));
        Bundle results = listedResults();
        // Two apps are installed but only the sample's archive is listed.
        assertEquals(1, results.size());
        // The bundle's keys are not fixed here, so the one result is read under whatever its only
        // key is.
        ScanResult result = (ScanResult) results.getSerializable(results.keySet().iterator().next());
        assertNotNull(result);
        // The target is the archive's own path, not the entry inside it; result code 1 marks the
        // finding.
        assertEquals(new File(folder.getRoot(), "sample.apk").getPath(), result.getTargetPath());
        assertEquals(1, result.getResultCode());
    }

    @Test
    public void newlyInstalledSampleIsScannedByTheInstallReceiver() throws Exception {
        install("com.example.sample", plant("sample.apk", SAMPLE));
        // The broadcast carries the new package's name as the URI's scheme-specific part.
        broadcast(PackageInstallReceiver.class, "com.example.sample");
        Bundle results = listedResults();
        assertEquals(1, results.size());
        assertEquals("com.example.sample", ((ScanResult) results.getSerializable(results.keySet().iterator().next()))
                .getPackageName());
    }

    @Test
    public void newlyMountedFolderIsScannedByTheMountReceiver() throws Exception {
        File sample = plant("sample.bin", SAMPLE);
        plant("clean.bin", "clean");
        // The "//" prefix makes the URI hierarchical, with the folder as its path.
        broadcast(SDCardMountedReceiver.class, "//" + folder.getRoot().getPath());
        Bundle results = listedResults();
        assertEquals(1, results.size());
        assertEquals(sample.getPath(), ((ScanResult) results.getSerializable(results.keySet().iterator().next()))
                .getTargetPath());
    }

    @Test
    public void queuedMountsAndInstallsAreScannedInTurn() throws Exception {
        // Two installs in a row, the first clean: the second waits in the queue and is listed.
        install("com.example.clean", plant("clean.apk", "clean"));
        install("com.example.sample", plant("sample.apk", SAMPLE));
        broadcast(PackageInstallReceiver.class, "com.example.clean");
        // Sent right after the clean install's broadcast, while that scan is still under way.
        broadcast(PackageInstallReceiver.class, "com.example.sample");
        Bundle results = listedResults();
        // The first list screen opened holds the sample package, so the clean install's scan
        // opened none before it.
        assertEquals("com.example.sample", ((ScanResult) results.getSerializable(results.keySet().iterator().next()))
                .getPackageName());

        // Two folders mounted in a row, the first clean, in the app's list mode: the second waits and is listed.
        plant("first/clean.bin", "clean");
        File sample = plant("second/sample.bin", SAMPLE);
        // The first folder holds only clean.bin; the second folder is the sample's parent.
        broadcast(SDCardMountedReceiver.class, "//" + new File(folder.getRoot(), "first").getPath());
        broadcast(SDCardMountedReceiver.class, "//" + sample.getParent());
        results = listedResults();
        assertEquals(sample.getPath(), ((ScanResult) results.getSerializable(results.keySet().iterator().next()))
                .getTargetPath());
    }

    @Test
    public void aCleanSingleFileListsNoEarlierScansFinding() throws Exception {
        File sample = plant("sample.bin", SAMPLE);
        // A single-file scan of the sample lists exactly one finding.
        manager.runSDCardCustomScan(sample.getPath());
        assertEquals(1, listedResults().size());
        // -1 marks that the callback has not run yet; settle waits until it has.
        final int[] listed = {-1};
        // The listener is replaced so the next scan's result map size can be read.
        DroidXLibraryService.getInstance().setDXCallbackListener(new DroidXResultListener(app) {
            @Override
            public void callbackMalwareResult(int scanType, int totalScanCount, Map failScanList) {
                listed[0] = failScanList.size();
            }
        });
        manager.runSDCardCustomScan(plant("clean.bin", "clean").getPath());
        settle(() -> listed[0] >= 0);
        // Zero shows that the clean file's scan does not carry over the earlier scan's finding.
        assertEquals(0, listed[0]);
    }

    @Test
    public void bootOpensTheDummyScreen() {
        // A bare boot broadcast; the receiver registered for it opens ActivityDummy.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityDummy.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoScreenShowsTheEngineVersion() {
        ActivityNotificationServiceInfo info = Robolectric.buildActivity(ActivityNotificationServiceInfo.class)
                .setup().get();
        TextView text = info.findViewById(R.id.tv_droidx_noti_info);
        // The info text has to end with the label ScanState reports.
        assertTrue(text.getText().toString().endsWith(ScanState.getLabel()));
        assertNotNull(((ImageView) info.findViewById(R.id.img_intro_logo)).getDrawable());
    }

    @Test
    public void listScreenUninstallsTheCheckedApp() throws Exception {
        File archive = plant("sample.apk", SAMPLE);
        install("com.example.sample", archive);
        ScanResult found = new ScanResult();
        found.setPackageName("com.example.sample");
        found.setTargetPath(archive.getPath());
        found.setResultCode(1);
        Map<String, ScanResult> results = new HashMap<>();
        results.put(archive.getPath(), found);
        // Calling the listener directly with a hand-built result map starts the list screen, whose
        // intent is then used to build it.
        new DroidXResultListener(app).callbackMalwareResult(1, 1, results);
        DroidXServiceListDel list = Robolectric.buildActivity(DroidXServiceListDel.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) list.findViewById(R.id.cb_scanresult_bar_all_check)).setChecked(true);
        list.findViewById(R.id.btn_scanresult_remove_file).performClick();
        // Removal starts the uninstall for a result, with the package name in the data URI.
        ShadowActivity.IntentForResult uninstall = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("com.example.sample", uninstall.intent.getData().getSchemeSpecificPart());
        // The package is deleted before the result is delivered, so the screen finds it gone when
        // it handles RESULT_OK.
        shadowOf(app.getPackageManager()).deletePackage("com.example.sample");
        shadowOf(list).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    /** Runs the config update against the server at the given base URL and returns the code it reports. */
    private int update(String server) throws Exception {
        // The property points the updater at the given server and is cleared in finally. If no
        // update callback arrives within settle's bound, the method returns -1.
        System.setProperty(RemoteConfigUpdater.SERVER_PROPERTY, server);
        final int[] code = {-1};
        DroidXLibraryService.getInstance().setDXCallbackListener(new DroidXResultListener(app) {
            @Override
            public void callbackUpdate(int status) {
                code[0] = status;
            }
        });
        try {
            manager.runUpdate();
            settle(() -> code[0] >= 0);
        } finally {
            System.clearProperty(RemoteConfigUpdater.SERVER_PROPERTY);
        }
        return code[0];
    }

    @Test
    public void configUpdateReportsTheConnectionErrorWhenTheServerIsDown() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once leaves a free port with nothing listening,
        // so the update's connection is refused; the expected code is 5.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        assertEquals(5, update("http://127.0.0.1:" + port + "/"));
    }

    @Test
    public void configUpdateAppliesTheSignedPolicyAndRefusesOneSignedByAnotherKey() throws Exception {
        ConfigServer server = new ConfigServer();
        try {
            // Code 0 from the first server, after which the policy's flag reads false.
            assertEquals(0, update(server.url()));
            // The policy turns the engine update off (on by default).
            assertFalse(new ActionPrefs(DroidXLibraryService.getInstance()).readFlag());
        } finally {
            server.stop();
        }
        // A new 2048-bit RSA key made here, so the foreign server signs its policy with a key the
        // app was never given.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        ConfigServer foreign = new ConfigServer(generator.generateKeyPair().getPrivate());
        try {
            // This policy would set enabledKey to true. Code 6 together with the flag still
            // reading false shows the policy was refused and not applied.
            foreign.set(ConfigServer.FLAG, "enabledKey", "true");
            assertEquals(6, update(foreign.url()));
            assertFalse(new ActionPrefs(DroidXLibraryService.getInstance()).readFlag());
        } finally {
            foreign.stop();
        }
    }
}
