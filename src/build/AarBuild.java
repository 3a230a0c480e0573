/*
 * Unpacks the AARs listed in target/aars-runtime.txt and target/aars-test.txt, merges their jars
 * into the class output directories and runs aapt once to produce R.java files and resources.ap_.
 * main drives every step. readList loads the two lists and listing builds the up-to-date stamp.
 * unpack and copyClasses extract each AAR through unzip, and packageOf reads the package names
 * passed to --extra-packages. The stamp file is written only after aapt exits with 0, so a failed
 * or interrupted run is redone in full on the next build.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build helper: Maven cannot unpack AARs. This unpacks each AAR that the dependency plugin listed, puts its
 * classes (classes.jar and libs/*.jar) into target/classes (test-only AARs into target/test-classes), and runs aapt
 * once over the app's res and every AAR's res, writing R.java for the app and each AAR package and
 * target/resources.ap_. Skips the work when its inputs are unchanged.
 * Arguments: project base directory, build directory.
 */
public class AarBuild {

    /**
     * Passed to aapt with -I as the platform resource package that the app and AAR resources link
     * against.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        List<Path> runtime = readList(target.resolve("aars-runtime.txt"));
        List<Path> test = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists is kept only as runtime, so its classes go to target/classes and
        // are not copied again into test-classes.
        test.removeAll(runtime);

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        // Any change to either AAR list, or to a path or modification time under res or of the
        // manifest, changes this string and forces a full rerun.
        String stamp = runtime + "\n" + test + "\n" + listing(appRes) + listing(manifest);
        Path stampFile = target.resolve("aar-build.stamp");
        // Deleting resources.ap_ also forces a rerun even when the stamp still matches.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            return;
        }

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : runtime) {
            Path dir = unpack(aar, target.resolve("aars"));
            copyClasses(dir, target.resolve("classes"));
            // AndroidX AARs serve their classes only: their resources would clash with the support library's.
            if (aar.toString().contains(File.separator + "androidx" + File.separator)) {
                continue;
            }
            Path res = dir.resolve("res");
            // An empty res directory counts as no resources: it is not passed with -S and is not,
            // on its own, a reason to list the package.
            boolean hasRes = Files.isDirectory(res) && !isEmpty(res);
            if (hasRes) {
                resDirs.add(res.toString());
            }
            // An AAR with R.txt but no res still gets its package listed, so aapt writes an R
            // class in that package from the merged resources.
            if (hasRes || Files.exists(dir.resolve("R.txt"))) {
                packages.add(packageOf(dir.resolve("AndroidManifest.xml")));
            }
        }
        for (Path aar : test) {
            copyClasses(unpack(aar, target.resolve("aars")), target.resolve("test-classes"));
        }

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // aapt searches -S directories left to right, so the app's res, placed first, wins over
        // same-named resources in the AARs added after it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-S", appRes.toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // The app's own package is dropped because -M already makes aapt write its R.java; the
        // rest are joined with colons, e.g. [a.b, c.d] becomes a.b:c.d.
        packages.remove(packageOf(manifest));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        // -J receives the R.java sources, --output-text-symbols writes R.txt into the target
        // directory and -F writes the packaged resources that the skip check looks for.
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to this build's console; on a non-zero exit the full
        // command is reported and the stamp stays unchanged.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
        Files.writeString(stampFile, stamp);
    }

    /**
     * Reads one line of paths split by the platform path separator (: or ;); a missing file or
     * blank content gives an empty list, which stays mutable for main's removeAll.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> list = new ArrayList<>();
        if (Files.exists(file)) {
            for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
                if (!s.isEmpty()) {
                    list.add(Path.of(s));
                }
            }
        }
        return list;
    }

    /**
     * Describes a file or a whole tree as sorted "path mtime" lines, so the text is stable between
     * runs; a missing path gives an empty string.
     */
    static String listing(Path path) throws IOException {
        if (!Files.exists(path)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try (Stream<Path> files = Files.walk(path)) {
            files.sorted().forEach(f -> sb.append(f).append(' ').append(f.toFile().lastModified()).append('\n'));
        }
        return sb.toString();
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.findAny().isEmpty();
        }
    }

    /**
     * Extracts an AAR into its own directory under into and returns it; for a Maven path such as
     * org/foo/bar/2.1/bar-2.1.aar the directory is foo-bar-2.1.
     */
    static Path unpack(Path aar, Path into) throws IOException {
        // Named with the last part of the group too: two groups may serve an artifact of the same name.
        String name = aar.getParent().getParent().getParent().getFileName() + "-"
                + aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        // An existing AndroidManifest.xml marks the AAR as already unpacked, so later builds skip
        // unzipping; an AAR without a manifest is unzipped every time.
        if (Files.exists(dir.resolve("AndroidManifest.xml"))) {
            return dir;
        }
        unzip(aar, dir, null);
        return dir;
    }

    /**
     * Copies classes.jar first and then the libs jars in sorted order, all into one directory; a
     * later jar overwrites an earlier jar's entry of the same name, and META-INF entries are never
     * copied.
     */
    static void copyClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(jar, classes, "META-INF/");
            }
        }
    }

    /**
     * Extracts every entry of zip below into, skipping names that start with skipPrefix when it is
     * not null.
     */
    static void unzip(Path zip, Path into, String skipPrefix) throws IOException {
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                if (skipPrefix != null && e.getName().startsWith(skipPrefix)) {
                    continue;
                }
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves into, such as ../x, is skipped rather than
                // written.
                if (!out.startsWith(into)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parent directories are created here too, because a zip need not list
                    // directory entries before their files.
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zf.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Returns the first package="..." attribute found in the manifest text, allowing spaces around
     * the equals sign; a manifest with none stops the build.
     */
    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }
}
