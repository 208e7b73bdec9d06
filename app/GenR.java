/*
 * Runs aapt twice. The first run builds a small apk that defines lStar under the package android.
 * The second links the app's res and every AAR res folder written by MergeAars against the system
 * framework apk and that small apk. It writes R sources under target/generated-sources/r and the
 * resource apk resources.ap_. Last, it writes the properties file that points Robolectric at the
 * manifest, that apk and an assets folder.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Runs Debian's aapt over the app's res/ and the AARs' res/: writes R for the app and for every
 * AAR package, the resource apk, and the test_config.properties Robolectric reads.
 */
public class GenR {
    public static void main(String[] args) throws Exception {
        Path main = Paths.get(args[0]).toAbsolutePath(), aarRes = Paths.get(args[1]), target = Paths.get(args[2]).toAbsolutePath();
        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Files.createDirectories(rDir);
        // aapt 1 links against API 29: android:lStar (API 31) comes from a tiny extra framework apk
        Path lstar = target.resolve("lstar");
        Files.createDirectories(lstar.resolve("res/values"));
        Files.writeString(lstar.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>");
        Files.writeString(lstar.resolve("res/values/attrs.xml"), "<resources><attr name=\"lStar\" format=\"float\"/>"
                + "<public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/></resources>");
        run(List.of("aapt", "package", "-f", "-x", "-M", lstar.resolve("AndroidManifest.xml").toString(),
                "-S", lstar.resolve("res").toString(), "-F", lstar.resolve("lstar.apk").toString()));

        // The app's res is the first -S, so on a name clash it is preferred to an AAR's resource.
        // --auto-add-overlay lets the later folders add names the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-J", rDir.toString(), "-F", apk.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", lstar.resolve("lstar.apk").toString(),
                "-S", main.resolve("res").toString()));
        List<String> packages = new ArrayList<>();
        List<Path> libs = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(aarRes)) {
            dir.forEach(libs::add);
        }
        // Sorting fixes the -S order and the package order, which the directory stream leaves
        // unspecified.
        Collections.sort(libs);
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
            if (Files.exists(lib.resolve("package.txt"))) packages.add(Files.readString(lib.resolve("package.txt")).trim());
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // Packages are joined with colons, so a.b and c.d give a.b:c.d, and each gets an R
            // class too. The flag is left out when there are none.
            cmd.add(String.join(":", packages));
        }
        run(cmd);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.createDirectories(target.resolve("assets"));
        Files.writeString(config, "android_merged_manifest=" + main.resolve("AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + target.resolve("assets") + "\n"
                + "android_custom_package=com.velnerel.placeofbelonging\n");
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build here, so the second run never links against a missing
        // lstar.apk.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }
}
