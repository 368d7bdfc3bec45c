package app.integrity;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An entry of the app's archive with the archive it is read from, ordered by name so that the checksum tables
 * meet the same entries on every run.
 */
public class ZipFileEntry extends ZipEntry implements Comparable<ZipFileEntry> {

    public final ZipFile zipFile;
    public final int index;

    public ZipFileEntry(ZipEntry entry, int index, ZipFile zipFile) {
        super(entry);
        this.index = index;
        this.zipFile = zipFile;
    }

    @Override
    public int compareTo(ZipFileEntry other) {
        return getName().compareTo(other.getName());
    }
}
