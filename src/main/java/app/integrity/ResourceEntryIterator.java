package app.integrity;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The names of the entries of the app's own archive (its resources and code), for IntegrityChecker9's
 * package hash.
 */
public class ResourceEntryIterator implements Enumeration<String> {

    private final Enumeration<? extends ZipEntry> entries;

    public ResourceEntryIterator(Context context) {
        try {
            entries = new ZipFile(context.getPackageResourcePath()).entries();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean hasMoreElements() {
        return entries.hasMoreElements();
    }

    @Override
    public String nextElement() {
        return entries.nextElement().getName();
    }
}
