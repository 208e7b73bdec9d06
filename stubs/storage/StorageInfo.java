// Stand-in for the SDK's storage figures: a storage directory and its sizes in bytes.
package storage;

import java.io.File;

public class StorageInfo {
    public File directory;
    public long totalBytes;
    public long availableBytes;
}
