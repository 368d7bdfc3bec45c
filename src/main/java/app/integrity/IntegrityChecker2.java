package app.integrity;

/**
 * One of the app's archive checksum checks (the IntegrityChecker family): it has no table of its own, so it
 * checks the archive with IntegrityChecker4's. A mismatch ends the process, as the family's checks do.
 */
public final class IntegrityChecker2 {

    private IntegrityChecker2() {
    }

    public static void verify(String archivePath) {
        IntegrityChecker4.verifyArchive(archivePath);
    }
}
