/*
 * Stand-in for the anti-malware engine's native library, which can't be had: the same class and
 * calls as src/main/java/.../BEngineJNI.java (left out of the build), written in Java. It matches
 * the contents of the installed apps' archives (and each archive entry, inflated) and of files
 * against a small signature list (the EICAR test file by default; an update replaces it, under
 * the app's files folder) and answers in the form EngineScanner reads.
 */
package net.melvivio.droidx3.engine.bengine;

import android.os.Environment;

import net.melvivio.droidx3.library.com.ixdedor.smartorder.DroidXLibraryService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

public class BEngineJNI {
	/** System property naming the URL of the signature list that UpdateEngine fetches. */
	public static final String UPDATE_PROPERTY = "droidx.engine.update";

	static final String DATABASE_FILE = "signatures.txt";

	// Version line, then one signature a line: name, code (below 10 a virus, else a PUA), hex bytes.
	private static final String BUILT_IN_DATABASE = "2016050201\n"
			+ "EICAR-Test-File\t1\t58354f2150254041505b345c505a58353428505e2937434329377d2445494341522d5354414e444152442d414e544956495255532d544553542d46494c452124482b482a\n";

	private static final List<String> pendingPackages = new ArrayList<String>();
	private static final List<String> folders = new ArrayList<String>();
	private static List<File> targets = new ArrayList<File>();
	private static volatile int processed;
	private static volatile String current = "";
	private static volatile String output;
	private static volatile boolean cancelled;
	private static String databasePath;

	public static String RootingCheck(int param) {
		StringBuilder lines = new StringBuilder();
		for (String path : new String[] {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su"}) {
			File su = new File(path);
			if (su.exists()) {
				lines.append(EngineScanner.ROOT_LINE_PREFIX).append(EngineScanner.RESULT_SEPARATOR).append('1')
						.append(EngineScanner.RESULT_SEPARATOR).append(path).append(EngineScanner.RESULT_SEPARATOR)
						.append(su.length()).append(EngineScanner.ROOT_LINE_SEPARATOR);
			}
		}
		return lines.toString();
	}

	public static String UpdateEngine(Object targetObject, String param1, String param2, int param3, String param4, int param5) {
		String url = System.getProperty(UPDATE_PROPERTY);
		if (url == null) {
			return "*no update server";
		}
		try (InputStream in = new URL(url).openStream()) {
			String database = new String(readAll(in), StandardCharsets.UTF_8);
			File file = new File(engineFolder(param4), DATABASE_FILE);
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), database.getBytes(StandardCharsets.UTF_8));
			return database.split("\n", 2)[0];
		} catch (Exception e) {
			return "*" + e;
		}
	}

	public static synchronized String CountObjects(int param) {
		List<File> list = new ArrayList<File>();
		if (param < 0) {
			for (String folder : folders) {
				collectFiles(new File(folder), list);
			}
		} else if (param == 7) {
			collectFiles(Environment.getExternalStorageDirectory(), list);
		} else {
			for (String sourceDir : pendingPackages) {
				list.add(new File(sourceDir));
			}
		}
		pendingPackages.clear();
		targets = list;
		return Integer.toString(list.size());
	}

	public static synchronized String ScanObjectsThread(int param1, int param2) {
		final List<File> files = targets;
		final List<String[]> signatures = signatures();
		processed = 0;
		current = "";
		output = null;
		cancelled = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				StringBuilder records = new StringBuilder();
				int found = 0;
				for (File file : files) {
					if (cancelled) {
						break;
					}
					current = file.getPath();
					String[] hit = match(file, signatures);
					if (hit != null) {
						found++;
						records.append(found).append(EngineScanner.ScanTask.FIELD_SEPARATOR).append(file.getPath())
								.append(EngineScanner.ScanTask.FIELD_SEPARATOR).append(hit[0])
								.append(EngineScanner.ScanTask.FIELD_SEPARATOR).append(hit[1])
								.append(EngineScanner.ScanTask.RECORD_SEPARATOR);
					}
					processed++;
				}
				// The piece after the last record is the number of items looked at.
				output = records.append(processed).toString();
			}
		}).start();
		return "";
	}

	public static String GetEngineStatus(int param) {
		if (param == 1) {
			cancelled = true;
		}
		String done = output;
		if (done != null) {
			return done;
		}
		String separator = EngineScanner.ScanTask.STATUS_SEPARATOR;
		return separator + processed + separator + current;
	}

	public static synchronized String PackageBuild(int param, String param2) {
		// Only an app's entry has fields: its package name, archive and installer; markers have none.
		String[] fields = param2.split(EngineScanner.ScanTask.STATUS_SEPARATOR);
		if (fields.length > 2) {
			pendingPackages.add(fields[1]);
		}
		return "";
	}

	public static String ScanPackage(String packageName, int param2) {
		String[] hit = match(new File(packageName), signatures());
		return hit == null ? "" : hit[0] + EngineScanner.RESULT_SEPARATOR + hit[1];
	}

	public static String GetVersion(String param1, int param2) {
		databasePath = param1;
		return database().split("\n", 2)[0];
	}

	public static synchronized String SetFolderList(String param) {
		folders.clear();
		for (String folder : param.split(EngineScanner.ScanTask.RECORD_SEPARATOR)) {
			if (folder.length() > 0) {
				folders.add(folder);
			}
		}
		return "";
	}

	private static String database() {
		File file = new File(engineFolder(databasePath == null ? "" : databasePath), DATABASE_FILE);
		try {
			if (databasePath != null && file.isFile()) {
				return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
		}
		return BUILT_IN_DATABASE;
	}

	private static List<String[]> signatures() {
		List<String[]> signatures = new ArrayList<String[]>();
		String[] lines = database().split("\n");
		for (int i = 1; i < lines.length; i++) {
			String[] entry = lines[i].split("\t");
			if (entry.length == 3) {
				signatures.add(entry);
			}
		}
		return signatures;
	}

	/** The engine's folder: a relative path lies in the app's files folder, as the engine's own files do. */
	private static File engineFolder(String path) {
		File folder = new File(path);
		DroidXLibraryService service = DroidXLibraryService.getInstance();
		return folder.isAbsolute() || service == null ? folder : new File(service.getFilesDir(), path);
	}

	private static String[] match(File file, List<String[]> signatures) {
		byte[] data;
		try (InputStream in = new FileInputStream(file)) {
			data = readAll(in);
		} catch (Exception e) {
			return null;
		}
		String[] hit = match(data, signatures);
		// An archive stores its entries compressed: each entry's inflated bytes are matched too.
		try (ZipInputStream archive = new ZipInputStream(new ByteArrayInputStream(data))) {
			while (hit == null && archive.getNextEntry() != null) {
				hit = match(readAll(archive), signatures);
			}
		} catch (Exception e) {
		}
		return hit;
	}

	private static String[] match(byte[] data, List<String[]> signatures) {
		for (String[] signature : signatures) {
			if (indexOf(data, hexToBytes(signature[2])) >= 0) {
				return new String[] {signature[0], signature[1]};
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern) {
		outer:
		for (int i = 0; i + pattern.length <= data.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	private static byte[] hexToBytes(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	private static void collectFiles(File file, List<File> list) {
		File[] children = file.listFiles();
		if (children == null) {
			if (file.isFile()) {
				list.add(file);
			}
			return;
		}
		for (File child : children) {
			collectFiles(child, list);
		}
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
