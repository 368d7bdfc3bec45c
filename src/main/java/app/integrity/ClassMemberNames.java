package app.integrity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * The names of the classes on the system's boot class path, for IntegrityChecker9: a class of the app that also
 * stands there has been put there from outside. An unreadable boot class path is an IllegalStateException.
 */
public class ClassMemberNames implements Enumeration<String> {

    private final Enumeration<String> names;

    public ClassMemberNames() {
        String bootClassPath = System.getenv("BOOTCLASSPATH");
        if (bootClassPath == null) {
            throw new IllegalStateException("no boot class path");
        }
        List<String> all = new ArrayList<>();
        for (String path : bootClassPath.split(File.pathSeparator)) {
            try {
                all.addAll(Collections.list(new DexFile(path).entries()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        names = Collections.enumeration(all);
    }

    @Override
    public boolean hasMoreElements() {
        return names.hasMoreElements();
    }

    @Override
    public String nextElement() {
        return names.nextElement();
    }
}
