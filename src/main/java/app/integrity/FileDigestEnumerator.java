/*
 * Scans each folder of a path-separator list once, at construction, and hashes every entry name
 * with the salt. It keeps the full path of each entry whose hash is a key of the table. The
 * enumeration then only replays that fixed list, in folder order and then in each folder's listing
 * order.
 */
package app.integrity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * The paths of the files in the folders that filter lists (separated by the path separator) whose salted name
 * digest stands in the given table, for IntegrityChecker9.
 */
public class FileDigestEnumerator implements Enumeration<String> {

    private final Enumeration<String> paths;

    public FileDigestEnumerator(String filter, Map<ByteSequence, Integer> table, byte[] salt, String algorithm) {
        List<String> found = new ArrayList<>();
        // One MessageDigest is reused for every name, so each hash must start from a reset state.
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            for (String folder : filter.split(File.pathSeparator)) {
                // list() gives null when the folder is missing or unreadable; such a folder is
                // skipped, not an error.
                String[] names = new File(folder).list();
                if (names == null) {
                    continue;
                }
                for (String name : names) {
                    digest.reset();
                    // The salt goes in before the UTF-8 bytes of the name, so a table built with a
                    // different salt or order matches nothing.
                    digest.update(salt);
                    digest.update(name.getBytes(StandardCharsets.UTF_8));
                    if (table.containsKey(new ByteSequence(digest.digest()))) {
                        found.add(new File(folder, name).getPath());
                    }
                }
            }
        } catch (NoSuchAlgorithmException e) {
            // An algorithm name the platform does not know surfaces as an IllegalArgumentException
            // from the constructor.
            throw new IllegalArgumentException(e);
        }
        paths = Collections.enumeration(found);
    }

    @Override
    public boolean hasMoreElements() {
        return paths.hasMoreElements();
    }

    @Override
    public String nextElement() {
        return paths.nextElement();
    }
}
