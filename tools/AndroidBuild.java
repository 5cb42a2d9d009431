// The Android steps of the Maven build, run by exec-maven-plugin before compiling (no Android SDK here):
// unpacks the library AARs onto the class path, links the app's and the libraries' resources with
// Debian's aapt into R classes and target/app.ap_, stages the sources that build-excludes.txt leaves in,
// and writes the test_config.properties that Robolectric reads.
// Usage: java tools/AndroidBuild.java <target dir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Runs as one pass from main, which sets the shared static paths first and then calls the steps in
 * a fixed order: unpack the main and test AARs, link resources, stage sources, then write the
 * properties file. Unpacking and resource linking each keep stamp files under the target folder,
 * so a rerun skips work whose inputs are unchanged; source staging instead rebuilds its folder
 * every time. Resource linking reads the exploded res folders and manifests, so it must run after
 * unpacking. The attribute names loaded once from the framework APK decide how library XML is
 * rewritten before aapt reads it.
 */
public class AndroidBuild {
    /**
     * root is the folder the JVM started in, so src/main/res and the other project paths resolve
     * against where the build is launched; main sets the other three before any other method runs.
     */
    static Path target, classes, testClasses, root = Paths.get("").toAbsolutePath();
    static String frameworkRes;
    /**
     * Attribute names the framework APK declares; it stays empty until loadApiAttrs fills it, and
     * that emptiness is how loadApiAttrs knows it still has to load.
     */
    static Set<String> apiAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = args[1];
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> mainAars = aars("aar-main.txt"), testAars = aars("aar-test.txt");
        // Removing the main libraries from the test list keeps a library used by both from also
        // being unpacked into test-classes.
        testAars.removeAll(mainAars);
        unpack(mainAars, classes);
        unpack(testAars, testClasses);
        linkResources(mainAars);
        stageSources();
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                + "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.teltavik.pmbook\n");
    }

    /**
     * Reads a class path written on one line and splits it on the platform path separator; entries
     * not ending in .aar are dropped, and an empty file yields an empty list.
     */
    static List<Path> aars(String listFile) throws IOException {
        String text = Files.readString(target.resolve(listFile)).trim();
        List<Path> list = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) if (p.endsWith(".aar")) list.add(Paths.get(p));
        return list;
    }

    /**
     * Gives each AAR its own folder under target/aar, named after the file without .aar; for
     * example, lib-1.0.aar maps to target/aar/lib-1.0. Both unpack and linkResources rely on this
     * mapping.
     */
    static Path exploded(Path aar) {
        return target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
    }

    /** Unzips each AAR once, and puts its classes.jar and libs/*.jar classes into the given class folder. */
    static void unpack(List<Path> aars, Path into) throws IOException {
        for (Path aar : aars) {
            Path dir = exploded(aar);
            // The stamp is named after the destination folder, so the same AAR unpacked into
            // classes and into test-classes is tracked separately.
            Path stamp = dir.resolve(".unpacked-" + into.getFileName());
            if (Files.exists(stamp)) continue;
            unzip(aar, dir, name -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars)
                unzip(jar, into, n -> n.endsWith(".class") && !n.endsWith("module-info.class") || n.endsWith(".kotlin_module"));
            // The stamp is created only after every jar is copied, so a failure partway leaves no
            // stamp and the next run unpacks again.
            Files.createFile(stamp);
        }
    }

    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // An entry whose normalized path would land outside dir, such as one with ../
                // segments, is skipped instead of written.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only to the end of the current entry, which leaves the stream
                // ready for getNextEntry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- resources ----

    static void linkResources(List<Path> aars) throws Exception {
        Path appRes = root.resolve("src/main/res"), manifest = root.resolve("src/main/AndroidManifest.xml");
        long newest = Math.max(newest(appRes), Files.getLastModifiedTime(manifest).toMillis());
        // The value mixes the newest time from the app resources and manifest with the hash of the
        // AAR list. For example, newest 1000 and list hash 7 give 31*1000+7 = 31007, so adding or
        // removing a library changes the value even when no file time moved.
        newest = 31 * newest + aars.hashCode();  // a change of libraries links again too
        Path apk = target.resolve("app.ap_");
        Path stamp = target.resolve("r-linked.stamp");
        // A stamp whose content is not a number makes parseLong throw.
        if (Files.exists(apk) && Files.exists(stamp) && Long.parseLong(Files.readString(stamp).trim()) == newest) return;
        loadApiAttrs();
        // -m with -J writes R.java sources into r-gen, -F writes the resource APK that the
        // properties file points to, and -I links against the framework resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", target.resolve("r-gen").toString(), "-F", apk.toString(),
                "-S", appRes.toString()));
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = exploded(aar), res = dir.resolve("res");
            if (!Files.isDirectory(res) || isEmpty(res)) continue;
            Path fixed = target.resolve("aar-res").resolve(dir.getFileName());
            // A rewritten copy is reused while its .done marker exists; because rewriteRes clears
            // the folder first, a copy left by a failed run is rebuilt.
            if (!Files.exists(fixed.resolve(".done"))) {
                rewriteRes(res, fixed);
                Files.createFile(fixed.resolve(".done"));
            }
            cmd.add("-S");
            cmd.add(fixed.toString());
            // The first package attribute in the library manifest names it; each distinct name is
            // listed once in --extra-packages, so aapt also writes an R class in that package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
        }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Path gen = target.resolve("r-gen");
        // r-gen is cleared before aapt runs, so R.java files from libraries no longer in the list
        // are not compiled below.
        deleteTree(gen);
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        List<File> rFiles = new ArrayList<>();
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path r : s.filter(f -> f.toString().endsWith("R.java")).collect(Collectors.toList())) {
                // Block comments, whole-line // comments and blank lines are stripped before the
                // file is written back and compiled.
                String text = Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("(?m)^\\s*//.*\\n", "").replaceAll("\\n\\s*\\n", "\n");
                // API 29 lacks android:lStar, so aapt gives the styleable no index for it; core reads it under this name.
                Matcher m = Pattern.compile("public static final int ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(text);
                // The alias reuses the lStar index and is added only when no android_lStar field
                // already exists, so processing the same R.java twice cannot declare it twice.
                if (m.find() && !text.contains("ColorStateListItem_android_lStar"))
                    text = text.replace(m.group(), m.group() + "\npublic static final int ColorStateListItem_android_lStar=" + m.group(1) + ";");
                Files.writeString(r, text);
                rFiles.add(r.toFile());
            }
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn"),
                    null, fm.getJavaFileObjectsFromFiles(rFiles)).call();
            if (!ok) throw new IllegalStateException("R classes failed to compile");
        }
        // The stamp is written last, so it only records a link that both aapt and javac finished.
        Files.writeString(stamp, String.valueOf(newest));
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
    }

    static long newest(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            List<Path> all = s.collect(Collectors.toList());
            // Adding the entry count to the newest modification time makes adding or deleting an
            // older file still change the result; for example, newest 5000 over 12 entries gives
            // 5012.
            return all.stream().mapToLong(p -> p.toFile().lastModified()).max().orElse(0) + all.size();
        }
    }

    static void loadApiAttrs() throws Exception {
        if (!apiAttrs.isEmpty()) return;
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // Only spec lines carrying exactly this flags value are counted as declared attributes.
        // Merging stderr into stdout keeps the child from blocking on a full error pipe.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) apiAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /** Copies a library's res into a form aapt v1 (API 29) takes. */
    static void rewriteRes(Path res, Path out) throws IOException {
        deleteTree(out);
        // Macros are collected from every XML file before any file is rewritten, so a reference
        // resolves even when its macro is defined in another file.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        Pattern androidAttr = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern styleItem = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)");
        Pattern styleableAttr = Pattern.compile("<attr\\b([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/>|>)");
        for (Path f : files) {
            Path rel = res.relativize(f);
            String folder = rel.getName(0).toString();
            Matcher v = version.matcher(folder);
            // Folders qualified for an API above 29, such as values-v31, are skipped; folders
            // without a -v qualifier are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
            String text = Files.readString(f);
            text = macro.matcher(text).replaceAll("");
            // Each @macro/name reference in an attribute value or element text becomes the macro's
            // trimmed body.
            for (Map.Entry<String, String> e : macros.entrySet())
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // A short <id name=.../> becomes the generic item form, and a percentage dimen such as
            // 50% becomes a fraction item.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // android: attributes, style items and styleable attrs that name attributes the
            // framework does not declare are removed; a styleable attr with a body is instead
            // renamed android_unknown_ plus its name, so its closing tag still has an opening tag.
            text = replace(text, androidAttr, m -> apiAttrs.contains(m.group(1)) ? m.group() : "");
            text = replace(text, styleItem, m -> apiAttrs.contains(m.group(1)) ? m.group() : "");
            text = replace(text, styleableAttr, m -> !apiAttrs.contains(m.group(2)) ? (m.group(4).equals("/>") ? "" : "<attr name=\"android_unknown_" + m.group(2) + "\">")
                    : "<attr name=\"android:" + m.group(2) + "\"" + m.group(4));
            // Outside values folders, @id references become @+id, so each id is created where it
            // is used.
            if (!folder.startsWith("values")) text = text.replace("\"@id/", "\"@+id/");
            Files.writeString(dest, text);
        }
    }

    /**
     * Matcher.quoteReplacement stops $ and backslashes in f's result from being read as group
     * references.
     */
    static String replace(String text, Pattern p, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    // ---- sources ----

    /** Copies src/main/java and stubs/app into target/staged, leaving out what build-excludes.txt lists. */
    static void stageSources() throws IOException {
        List<String> excludes = new ArrayList<>();
        for (String line : Files.readAllLines(root.resolve("build-excludes.txt"))) {
            // Text after # is a comment. An entry is a path relative to the project root, and one
            // ending in / excludes everything under it, so src/main/java/a/ excludes
            // src/main/java/a/B.java.
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) excludes.add(line);
        }
        Path staged = target.resolve("staged");
        deleteTree(staged);
        for (String source : List.of("src/main/java", "stubs/app")) {
            Path dir = root.resolve(source);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Backslashes become slashes so exclude entries written with / also match
                    // Windows paths.
                    String rel = root.relativize(f).toString().replace('\\', '/');
                    if (excludes.stream().anyMatch(e -> rel.equals(e) || e.endsWith("/") && rel.startsWith(e))) continue;
                    // Both trees are merged by path relative to their own root, so a file at the
                    // same relative path in both makes the second Files.copy throw
                    // FileAlreadyExistsException.
                    Path dest = staged.resolve(dir.relativize(f));
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
