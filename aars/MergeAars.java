/*
 * Unpacks every .aar in the directory given as the first argument. Class files from each AAR's
 * classes.jar and libs/ jars go into one shared class folder. Its res/ files go under resOut/<aar
 * name>/res, with values XML rewritten for aapt 1. When the AAR has both a manifest package and a
 * non-empty R.txt, that package is written to package.txt beside the res folder, which is the
 * layout GenR reads.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/** Merges each AAR's classes.jar and libs/*.jar into one class folder and copies its res/ aside for aapt. */
public class MergeAars {
    public static void main(String[] args) throws IOException {
        // Arguments in order: the AAR directory, the merged class folder and the res output root.
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        Files.createDirectories(classes);
        // Only names ending in .aar in this one directory match, and the order they come back in
        // is unspecified.
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aars, "*.aar")) {
            for (Path aar : dir) {
                // For example foo.aar gives foo, the per-AAR folder name under resOut.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    String pkg = null;
                    boolean hasR = false;
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/")) {
                            // n keeps its res/ prefix, so the file lands in resOut/foo/res/...,
                            // which is where GenR looks for each AAR's res folder.
                            Path out = resOut.resolve(name).resolve(n);
                            Files.createDirectories(out.getParent());
                            byte[] data = zip.getInputStream(e).readAllBytes();
                            if (n.startsWith("res/values") && n.endsWith(".xml")) {
                                // aapt 1 doesn't know aapt2's short form of an id item
                                data = new String(data, "UTF-8").replaceAll("<id name=", "<item type=\"id\" name=").getBytes("UTF-8");
                            }
                            Files.write(out, data);
                        } else if (n.equals("AndroidManifest.xml")) {
                            String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                            java.util.regex.Matcher p = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                            if (p.find()) pkg = p.group(1);
                        } else if (n.equals("R.txt")) {
                            hasR = zip.getInputStream(e).readAllBytes().length > 0;
                        }
                    }
                    // Checked after the loop because the manifest and R.txt can appear in either
                    // order in the zip.
                    if (pkg != null && hasR) {
                        Files.createDirectories(resOut.resolve(name));
                        Files.write(resOut.resolve(name).resolve("package.txt"), pkg.getBytes("UTF-8"));
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // Copies only the current entry. A class already written by another jar is
            // overwritten, so the last jar read wins.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
