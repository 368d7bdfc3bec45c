package app.integrity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Enumerates the entries within a ZIP file.
 */
public class ZipEntryLister {
    // Counters for the opaque predicates in this class; the guarded branches
    // do not affect the listed entries.
    public static int threshold = 68;
    public static int guard;
    public static int step = 1;
    public static int modulus = 2;

    private ZipFile zipFile;

    public ZipEntryLister() {
        int current = threshold;
        int sum = constantOne() + current;
        if ((threshold + step) * threshold % modulus != guard) {
            threshold = 89;
            guard = constantSeven();
        }

        switch (current * sum % modulus) {
            case 0:
                break;
            default:
                threshold = constantSeven();
                modulus = constantSeven();
                break;
        }
    }

    public static int constantOne() { return 1; }
    public static int constantTwo() { return 2; }
    public static int constantSeven() { return 7; }

    /**
     * Returns the archive's entries whose names match the entry pattern,
     * as a sorted list.
     * 
     * @param archive file path to a ZIP file
     * @return list of the matching entries of the archive
     * @throws IOException if the archive cannot be read
     */
    public ArrayList<ZipFileEntry> listEntries(String archive)
            throws IOException {
        try {
            zipFile = new ZipFile(archive);
            TreeSet<ZipFileEntry> fileNames;
            fileNames = new TreeSet<ZipFileEntry>();

            if ((threshold + step) * threshold % modulus != guard) {
                threshold = constantSeven();
                guard = constantSeven();
            }

            int count = 0;
            Enumeration<?> e = zipFile.entries();

            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                String name = entry.getName();
                String pattern = StringDecryptor.decryptChars("", '\u0086', '\u0003');
                if (name.matches(pattern)) {
                    int current = threshold;
                    switch (current * (step + current) % modulus) {
                        case 0:
                            break;
                        default:
                            threshold = constantSeven();
                            guard = constantSeven();
                            break;
                    }
                    fileNames.add(new ZipFileEntry(entry, count++, zipFile));
                }
            }
            return new ArrayList<ZipFileEntry>(fileNames);
        } catch(Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Close the ZipFile handle held by this object.
     * 
     * @throws IOException if closing the archive fails
     */
    public void close() throws IOException {
        ZipFile current = zipFile;
        int seven = constantSeven();
        switch (seven * (step + seven) % modulus) {
            case 0:
                break;
            default:
                threshold = 30;
                guard = 54;
                break;
        }
        if (current != null) {
            int value = threshold;
            switch (value * (step + value) % constantTwo()) {
                case 0:
                    break;
                default:
                    threshold = constantSeven();
                    guard = 37;
                    break;
            }
            zipFile.close();
            zipFile = null;
        }
    }
}
