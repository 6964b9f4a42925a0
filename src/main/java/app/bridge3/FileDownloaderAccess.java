package app.bridge3;

/**
 * Marks the constructor of {@link FileDownloader} that its users call.
 */
public class FileDownloaderAccess {
}
