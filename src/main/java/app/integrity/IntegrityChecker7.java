package app.integrity;

/**
 * One of the app's archive checksum checks (the IntegrityChecker family): its own table is not in the first
 * commit, so it checks the archive with IntegrityChecker4's, the family member nothing else calls. A mismatch
 * ends the process, as the family's checks do.
 */
public final class IntegrityChecker7 {

    private IntegrityChecker7() {
    }

    public static void verify(String archivePath) {
        IntegrityChecker4.verifyArchive(archivePath);
    }
}
