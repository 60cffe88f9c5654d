package naming;

/**
 * Builds file names from a prefix and a timestamp.
 */
public class FileNameFormatter {

    /**
     * "FILE_" and "20240101_120000" give "FILE_20240101_120000".
     */
    public static String format(String prefix, String timestamp) {
        // No separator is added, so the prefix carries its own. A null part comes out as "null".
        return prefix + timestamp;
    }
}
