/*
 * Checks that the shared libraries installed for the app match the copies inside its own package
 * file. integrityCheckSo hashes every matching file under a decoded directory built around the
 * package name, grouping hashes by name, and returns 0 if none exist. It then re-extracts matching
 * APK entries from sourceDir into a cache subdirectory and hashes those the same way. It returns 1
 * as soon as an installed library's hash is missing from a same-named extracted one. Package
 * lookup or extraction failures return -1. Path fragments, suffix, digest algorithm and log text
 * all come from a private decoder.
 */
package net.melvivio.ap;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * So file integrity check func class
 */
public class SharedLibCompare {

	/**
	 * Signed step values summed by decodeString; changing an entry alters every decoded string
	 * whose index range covers it.
	 */
	private final static byte[] encodedTable = {
		0x3c, 0x39, (byte) 0x87, (byte) 0xc2, 0x45, (byte) 0xfc,
		0x35, (byte) 0xfd, 0x13, (byte) 0xed, (byte) 0xce, 0x35,
		(byte) 0xfd, 0x13, (byte) 0xed, (byte) 0xce, 0x3d, (byte) 0xfd, (byte) 0xf9,
		(byte) 0xcd, (byte) 0xff, 0x33, 0x0f, (byte) 0xf3, (byte) 0xfe, 0x02,
		0x05, (byte) 0xfd, (byte) 0xca, 0x3d, (byte) 0xfd, (byte) 0xf9, (byte) 0xcd, 0x1b, 0x08, 0x03,
		(byte) 0xf9, (byte) 0xff, (byte) 0xbc, 0x54, (byte) 0xfb, (byte) 0xb1,
		0x44, 0x01, 0x07, (byte) 0xf9, 0x0f, (byte) 0xf1, (byte) 0xbb,
		0x46, 0x03, 0x03, (byte) 0xf9, (byte) 0xd5, (byte) 0xe6, 0x0f, 0x00, (byte) 0xd0, 0x30,
		0x22, (byte) 0xfd, 0x05, (byte) 0xf1, (byte) 0xfe, 0x11, (byte) 0xac, 0x2c, 0x1d,
		(byte) 0xf9, (byte) 0xff, 0x33, 0x0f, (byte) 0xf3, (byte) 0xfe, 0x02, 0x05, (byte) 0xfd, 0x11,
		0x02, 0x08, (byte) 0xf6, 0x06, (byte) 0xfe, 0x0f, (byte) 0xda, 0x13, 0x0c, (byte) 0xf8, (byte) 0xbb,
		0x1d, (byte) 0xe3, (byte) 0xfd, (byte) 0xf9, (byte) 0xcd, (byte) 0xfe, 0x0f, (byte) 0xcf, 0x1e, 0x02,
		0x05, (byte) 0xfd, (byte) 0xdf, 0x25, 0x09, (byte) 0xb6, 0x01, (byte) 0xf7, (byte) 0xf7, (byte) 0xf1
		};
	private static int decodeKey = 0xee;
	
	/**
	 * The counter is incremented before the comparison so it equals the matching entry's list
	 * index; -1 means no entry has that name.
	 */
	private static int findIndexByName(ArrayList<CompareSoData> list, String compareFileName) {
		int i = -1;
		for(CompareSoData e : list) {
			++i;
			if(e.fileName.equals(compareFileName)) { 
				return i;
			}
		}
		return -1;
	}

	/**
	 * Same-named files from different subdirectories fold into one CompareSoData, so a single name
	 * can carry several hashes.
	 */
	private static ArrayList<CompareSoData> collectSoData(String libPath){
		ArrayList<CompareSoData> ret = new ArrayList<CompareSoData>();
		File libDir = new File(libPath);

		ArrayList<String> dirs = new ArrayList<String>();
		listFilesRecursive(libDir, dirs);
		for(String soFile : dirs) {
			if(soFile.endsWith(decodeString(-encodedTable[3],103, encodedTable[8]+1))) {
				File f = new File(soFile);
				// fileHash returns null when reading or digesting fails.
				String hash = fileHash(f, decodeString(encodedTable[97]+1,encodedTable[56],encodedTable[56]|20));
				String fname = f.getName();
				int idx = findIndexByName(ret, fname);
				if(idx == -1) {
					CompareSoData cd = new CompareSoData();
					ret.add(cd);
					cd.fileName = fname;
					cd.addHash(hash);
				} else {
					CompareSoData cd = ret.get(idx);
					cd.addHash(hash); 
				}
			}
		}
		return ret;
	}

	public static int integrityCheckSo(Context ctx) {
		ArrayList<CompareSoData> jniLibSoDatas = collectSoData(decodeString(encodedTable[16],101, encodedTable[86]) + ctx.getPackageName() + decodeString(encodedTable[16],91, 18));
		Log.i(decodeString(-encodedTable[53],encodedTable[6]-1, encodedTable[34]), decodeString(encodedTable[67]-1,encodedTable[97], encodedTable[34]) + ctx.getPackageName());
		// With no installed libraries there is nothing to compare, so the APK is never extracted.
		if(jniLibSoDatas.size() == 0) return 0;

		PackageInfo pi = null;
		PackageManager pm = ctx.getPackageManager();
		String pname = ctx.getPackageName();
		try {
			pi = pm.getPackageInfo(pname, 0);
			if(pi == null) return -1;
			// Extraction wipes and refills the cache subdirectory, so the second scan sees only
			// this run's copies.
			SharedLibCompare.extractLibs(ctx, pi.applicationInfo.sourceDir);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return -1;
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}

		ArrayList<CompareSoData> cacheLibDirSoDatas = SharedLibCompare.collectSoData(ctx.getCacheDir() + decodeString(encodedTable[16],87,encodedTable[103]));
		Log.i(decodeString(-encodedTable[53],encodedTable[6]-1, encodedTable[34]), decodeString(encodedTable[26],-encodedTable[23],encodedTable[103]) + ctx.getCacheDir());
		// Only names present in both scans are compared, so an installed library with no extracted
		// counterpart passes. Each installed hash must appear among the same-named extracted
		// hashes. For example, installed {a} against extracted {a, b} passes, while installed {a,
		// c} returns 1 at c.
		for(CompareSoData jl : jniLibSoDatas) {
			for(CompareSoData cl : cacheLibDirSoDatas){
				if(!cl.isEqualFileName(jl)) continue;
				for(int hi = 0, hlen = jl.getHashListCount(); hi < hlen; ++hi) {
					if( !cl.isExistsHash(jl.getMD5HahFromList(hi)) ) {
						return 1;
					}
				}
			}
		}

		return 0;
	}

	/**
	 * Children go first because File.delete fails on a non-empty directory; any failed delete
	 * aborts with FileNotFoundException naming the path.
	 */
	private static void deleteRecursively(File f) throws IOException {
		if (f.isDirectory())
			for (File child : f.listFiles())
				deleteRecursively(child);

		if (!f.delete())
			throw new FileNotFoundException(decodeString(-encodedTable[84],-encodedTable[104],encodedTable[56]) + f);
	}

	/**
	 * Appends every directory and file path beneath folder, depth first. The returned count covers
	 * only plain files directly inside folder, because results from the recursive calls are not
	 * added.
	 */
	private static int listFilesRecursive(File folder, ArrayList<String> myListFiles) {
		int lcount = 0;
		if (folder.isDirectory()) {
			String[] list = folder.list(); 
			for (int i = 0; i < list.length; i++) {
				File f = new File(folder.getAbsolutePath() + decodeString(encodedTable[16],91,22) + list[i]);
				if (f.isDirectory()) {
					myListFiles.add(folder.getAbsolutePath() + decodeString(encodedTable[16],91,22) + list[i]);
					listFilesRecursive(f, myListFiles);
				}else {
					myListFiles.add(folder.getAbsolutePath() + decodeString(encodedTable[16],91,22) + list[i]);
					++lcount;
				}
			}
		}

		return lcount; 
	}

	/**
	 * Only entries whose names start with the decoded prefix are written, keeping their relative
	 * paths under the cache subdirectory.
	 */
	private static void extractLibs(Context context, String _apkFilePath) throws IOException {

		File LibDir = new File(context.getCacheDir() + decodeString(encodedTable[16],-encodedTable[84],decodeKey&0x1f));
		if(LibDir.exists()) deleteRecursively(LibDir);
		LibDir.mkdir();

		ZipFile zipFile = new ZipFile(_apkFilePath); 
		try  {  
			Enumeration<? extends ZipEntry> zipFileEntries = zipFile.entries();

			byte[] buffer = new byte[1024]; 
			int size; 
			while (zipFileEntries.hasMoreElements()) {
				ZipEntry zipEntry = zipFileEntries.nextElement();
				String filePath = zipEntry.getName();
				if(filePath.startsWith(decodeString(encodedTable[56],encodedTable[56]|16, encodedTable[8]))) {
					if(!zipEntry.isDirectory()) {
						File file = new File(LibDir + File.separator + zipEntry.getName());
						if(!new File(file.getParent()).exists()) {
							new File(file.getParent()).mkdirs();
						}
						FileOutputStream fos = new FileOutputStream(file); 
						InputStream is = zipFile.getInputStream(zipEntry);
						// read returns -1 at end of stream; any non-positive count ends the copy.
						while ((size = is.read(buffer)) > 0) { 
							fos.write(buffer, 0, size); 
						}
						is.close();
						fos.close();
					}
				} 
			} 
		} catch (IOException e) { 
			// Copy errors are printed and not rethrown, so the caller continues with whatever was
			// extracted. Only resetting the directory, or opening or closing the APK, throws out
			// of this method.
			e.printStackTrace(); 
		}finally {  
			zipFile.close();  
		}  
	}

	private static String fileHash(File file, String algo) 
	{
		byte[] buff = new byte[8192];
		int rlen;
		InputStream fi = null;
		try {
			MessageDigest md = MessageDigest.getInstance(algo);
			md.reset();
			fi = new FileInputStream(file);
			while((rlen = fi.read(buff)) > 0) {	  
				md.update(buff, 0, rlen);
			}

			byte[] hash = md.digest();
			// Signum 1 reads the digest as unsigned, and leading zero nibbles vanish in the hex
			// text. For example, a digest starting with byte 0x0a yields text starting with "a".
			BigInteger bi = new BigInteger(1, hash); 
			return bi.toString(16); 
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(fi != null) {
				try {
					fi.close();
				} catch (IOException e) { }
			}
		}
		return null;
	}    

	/**
	 * Produces 23-len bytes starting at 108-offset, each next byte adding
	 * encodedTable[107-startIndex+i] to the previous one. For example, len 22 gives one byte and
	 * reads no entry.
	 */
	private static String decodeString(int offset, int startIndex, int len) {
		int eidx = 107 - startIndex;
		byte[] r = new byte[23-len];
		int v = 108 - offset;
		for(int i = 0; ; ++i, ++eidx) {
			r[i] = (byte) v;
			if(i == r.length - 1) break;
			v += encodedTable[eidx];
		}
		String ret = new String(r, 0);
		return ret.intern();
	} 
}
