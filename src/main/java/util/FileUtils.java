/*
 * Deletes a directory's contents depth-first, stopping with IOException on the first failure, and
 * exposes a US-ASCII charset.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * File-related utility.
 */

public final class FileUtils {

	public static final Charset ASCII = Charset.forName("US-ASCII");

	static {
		Charset.forName("UTF-8");
	}

	/**
	 * Empties dir but keeps dir itself; subdirectories are emptied before their own delete, and a
	 * failure leaves the remaining files in place.
	 */
	public static void deleteRecursively(File dir) throws IOException {
		File[] contents = dir.listFiles();
		if(contents == null) {
			throw new IOException("not a readable directory: " + dir);
		}

		for(File file : contents) {
			if(file.isDirectory()) {
				deleteRecursively(file);
			}

			if(!file.delete()) {
				throw new IOException("failed to delete file: " + file);
			}
		}
	}

}
