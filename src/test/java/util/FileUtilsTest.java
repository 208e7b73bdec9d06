/*
 * Checks FileUtils.deleteRecursively on a JUnit temporary folder: a nested tree is emptied while
 * the root folder itself stays, and a plain file is rejected with an IOException whose message
 * starts with "not a readable directory".
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deleteRecursivelyEmptiesNestedTreeButKeepsTheRoot() throws IOException {
        File root = tmp.newFolder("root");
        File deep = new File(root, "a/b/c");
        // mkdirs creates a, b and c in one call and returns true only if it made them, so the test
        // stops early if the tree could not be built.
        assertTrue(deep.mkdirs());
        Files.writeString(new File(deep, "f.txt").toPath(), "x");
        Files.writeString(new File(root, "top.txt").toPath(), "y");

        FileUtils.deleteRecursively(root);

        assertTrue(root.isDirectory());
        // listFiles returns an empty array, not null, for an existing empty directory, which is
        // what this comparison expects.
        assertArrayEquals(new File[0], root.listFiles());
    }

    @Test
    public void deleteRecursivelyRejectsAPathThatIsNoFolder() throws IOException {
        File file = tmp.newFile("plain.txt");
        try {
            FileUtils.deleteRecursively(file);
            fail("a plain file is no readable directory");
        } catch (IOException expected) {
            assertTrue(expected.getMessage().startsWith("not a readable directory"));
        }
    }
}
