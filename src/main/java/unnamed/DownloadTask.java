/*
 * Wraps one FileDownloader call as a Runnable for a thread or executor; run blocks until that
 * download ends.
 */
package unnamed;

// Runs a download off the main thread.
public final class DownloadTask implements Runnable {
    public final FileDownloader downloader;
    public final String path;

    public DownloadTask(FileDownloader downloader, String path) {
        this.downloader = downloader;
        this.path = path;
    }

    @Override
    public void run() {
        downloader.download(path);
    }
}
