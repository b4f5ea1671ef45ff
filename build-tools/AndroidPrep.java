/*
 * AndroidPrep: what the Android Gradle plugin would do before javac/kotlinc, done with the JDK
 * and Debian's aapt2 (package "aapt", Android 10).  Run by exec-maven-plugin in generate-sources as
 *   java build-tools/AndroidPrep.java key=value ...
 *
 * 1. unpacks every AAR listed by dependency:build-classpath into target/aars/<name>/
 * 2. copies the classes of classes.jar and libs/*.jar into target/classes (test-only AARs into
 *    target/test-classes), so kotlinc, javac and surefire see them without any other trick
 * 3. expands <macro> resources (aapt2 of Android 10 predates them) in the unpacked res/ folders
 * 4. aapt2 compile (per AAR, cached) and aapt2 link of the app's res over all AAR res, against the
 *    framework resources of org.robolectric:android-all:14 (API 34: knows android:lStar, system_* colors)
 * 5. writes R.java for the app package (final ids, from aapt2) and, for every AAR package, an R.java
 *    holding just the symbols listed in that AAR's R.txt, with the ids of the linked table
 * 6. writes com/android/tools/test_config.properties for Robolectric's binary resources mode
 *
 * Keys: aars.main, aars.all (files written by dependency:build-classpath), manifest, res, assets,
 * android.jar, aapt2, work, classes, test.classes, gen, package (optional: defaults to the manifest's),
 * min.sdk, target.sdk (optional: only used when the manifest has no <uses-sdk>).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static Map<String, String> opt = new HashMap<>();
    static long t0 = System.currentTimeMillis();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = Paths.get(req("work"));
        Path classes = Paths.get(req("classes")), testClasses = Paths.get(req("test.classes"));
        Path gen = Paths.get(req("gen"));
        Path manifest = Paths.get(req("manifest"));
        String aapt2 = opt.getOrDefault("aapt2", "aapt2");

        if (opt.containsKey("src")) filterSources(Paths.get(opt.get("src")), Paths.get(req("src.out")), Paths.get(req("exclude")));
        List<Path> mainAars = readList(req("aars.main"));
        List<Path> allAars = readList(req("aars.all"));
        List<Path> testAars = new ArrayList<>(allAars); testAars.removeAll(mainAars);

        // 1 + 3: unpack (cached by a stamp holding the AAR's size and time)
        Map<Path, Path> dirOf = new LinkedHashMap<>();
        Set<String> used = new HashSet<>();
        for (Path aar : allAars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            if (!used.add(name)) name = aar.getParent().getParent().getParent().getFileName() + "." + name;
            Path dir = work.resolve("aars").resolve(name);
            unpackAar(aar, dir);
            dirOf.put(aar, dir);
        }
        expandMacros(mainAars.stream().map(dirOf::get).collect(Collectors.toList()));
        log("unpacked " + allAars.size() + " AARs");

        // 2: classes. target/classes then holds the AAR classes and nothing else: the module's own
        // classes of an earlier build are removed, as kapt (which must see target/classes for the
        // AAR classes) would otherwise read stale outputs, e.g. Hilt's processed-root sentinels.
        copyClasses(mainAars, dirOf, classes);
        copyClasses(testAars, dirOf, testClasses);
        int stale = removeAllBut(classes, Paths.get(classes + ".aar-files.txt"));
        if (stale > 0) log("removed " + stale + " files of an earlier compile from " + classes.getFileName());
        log("AAR classes copied into " + classes.getFileName() + " and " + testClasses.getFileName());

        // 4: aapt2 compile, per AAR (cached) and the app
        Path flat = work.resolve("aapt/flat");
        Files.createDirectories(flat);
        List<Path> overlays = new ArrayList<>();
        List<Path> resAars = new ArrayList<>();
        for (Path aar : mainAars) {
            Path res = dirOf.get(aar).resolve("res");
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            // res.skip: AARs whose resources this aapt2 cannot link (it crashes on them)
            if (Arrays.asList(opt.getOrDefault("res.skip", "").split(",")).contains(dirOf.get(aar).getFileName().toString())) continue;
            Path zip = flat.resolve(dirOf.get(aar).getFileName() + ".zip");
            Path stamp = dirOf.get(aar).resolve(".stamp");
            if (!Files.exists(zip) || Files.getLastModifiedTime(zip).compareTo(Files.getLastModifiedTime(stamp)) < 0) {
                run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", zip.toString()));
            }
            overlays.add(zip);
            resAars.add(aar);
        }
        Path appRes = Paths.get(opt.getOrDefault("res", "src/main/res"));
        Path appZip = flat.resolve("app.zip");
        Files.deleteIfExists(appZip);
        if (Files.isDirectory(appRes) && !isEmptyDir(appRes)) run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
        log("aapt2 compile done");

        // assets: the AARs' and then the app's (the app wins)
        Path assets = work.resolve("aapt/assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Path aar : mainAars) copyTree(dirOf.get(aar).resolve("assets"), assets);
        copyTree(Paths.get(opt.getOrDefault("assets", "src/main/assets")), assets);

        // link: the pom lists AARs most important first; aapt2 lets the LAST overlay win, so reverse
        Path apk = work.resolve("aapt/resources.ap_");
        Path rtxt = work.resolve("aapt/R.txt");
        Path javaTmp = work.resolve("aapt/java");
        deleteTree(javaTmp);
        Files.createDirectories(javaTmp);
        String manifestText = Files.readString(manifest);
        String appPkg = opt.getOrDefault("package", attr(manifestText, "package"));
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", req("android.jar"),
                "--manifest", manifest.toString(), "-o", apk.toString(), "--java", javaTmp.toString(),
                "--output-text-symbols", rtxt.toString(), "--auto-add-overlay"));
        if (!manifestText.contains("<uses-sdk")) {
            if (opt.containsKey("min.sdk")) { link.add("--min-sdk-version"); link.add(opt.get("min.sdk")); }
            if (opt.containsKey("target.sdk")) { link.add("--target-sdk-version"); link.add(opt.get("target.sdk")); }
        }
        if (!isEmptyDir(assets)) { link.add("-A"); link.add(assets.toString()); }
        List<Path> rev = new ArrayList<>(overlays); Collections.reverse(rev);
        for (Path z : rev) { link.add("-R"); link.add(z.toString()); }
        if (Files.exists(appZip)) { link.add("-R"); link.add(appZip.toString()); }
        run(link);
        log("aapt2 link done: " + apk);

        // 5: R classes. The app's from aapt2; each AAR's from its R.txt with the linked ids.
        Map<String, String[]> table = new LinkedHashMap<>(); // "type/name" -> {javaType, value}
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            table.put(p[1] + "/" + p[2], new String[]{p[0], p[3]});
        }
        Set<String> written = new HashSet<>();
        syncDir(javaTmp, gen, written);
        Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
        for (Path aar : mainAars) {
            Path dir = dirOf.get(aar);
            Path libR = dir.resolve("R.txt");
            if (!Files.exists(libR) || !Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            String pkg = attr(Files.readString(dir.resolve("AndroidManifest.xml")), "package");
            if (pkg == null || pkg.equals(appPkg)) continue;
            Set<String> syms = symbolsByPkg.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(libR)) {
                String[] p = line.split(" ", 4);
                if (p.length >= 3) syms.add(p[1] + "/" + p[2]);
            }
        }
        int missing = 0;
        Path srcRoot = Paths.get(opt.getOrDefault("src", "src/main/java"));
        for (String extra : opt.getOrDefault("extra.packages", "").split(",")) {
            if (extra.isEmpty()) continue;
            // the app's whole table, already read from R.txt above
            symbolsByPkg.computeIfAbsent(extra, k -> new TreeSet<>()).addAll(table.keySet());
        }
        for (Map.Entry<String, Set<String>> e : symbolsByPkg.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            // the sources hold their own R for this package (with the ids that public.xml pins)
            if (Files.exists(srcRoot.resolve(e.getKey().replace('.', '/')).resolve("R.java"))) continue;
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String sym : e.getValue()) {
                String[] v = table.get(sym);
                if (v == null) { missing++; continue; }
                String type = sym.substring(0, sym.indexOf('/')), name = sym.substring(sym.indexOf('/') + 1);
                String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
                byType.computeIfAbsent(type, k -> new StringBuilder())
                      .append("    public static final ").append(v[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("/* generated by AndroidPrep from the AAR's R.txt and the linked table */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
            for (Map.Entry<String, StringBuilder> t : byType.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n")
                   .append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            writeIfChanged(out, src.toString());
            written.add(gen.relativize(out).toString());
        }
        // drop R.java files of packages that are gone
        if (Files.isDirectory(gen)) try (Stream<Path> s = Files.walk(gen)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!written.contains(gen.relativize(f).toString())) Files.delete(f);
        }
        log("R classes: app " + appPkg + " + " + symbolsByPkg.size() + " AAR packages"
                + (missing > 0 ? " (" + missing + " R.txt symbols absent from the linked table, skipped)" : ""));

        // the folder that the native stand-in library (stubs/native-lib) is compiled into
        Files.createDirectories(work.resolve("native"));

        // 6: Robolectric's build-system configuration
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        p.setProperty("android_custom_package", appPkg);
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by AndroidPrep"); }
        log("wrote " + cfg);
    }

    /** Copies the sources minus the files named in the exclude list (one path per line, relative
     *  to the source root; # starts a comment) into out: the ONE list that keeps files out of the build. */
    static void filterSources(Path src, Path out, Path exclude) throws IOException {
        Set<String> ex = new HashSet<>();
        for (String line : Files.readAllLines(exclude)) {
            String l = line.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) ex.add(l);
        }
        Set<String> keep = new HashSet<>();
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (ex.contains(rel)) continue;
                keep.add(rel);
                n++;
                Path to = out.resolve(rel);
                if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(f)) && Files.size(to) == Files.size(f)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!keep.contains(out.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
        }
        log("sources: " + n + " files into " + out + ", " + ex.size() + " kept out by " + exclude.getFileName());
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("AndroidPrep: missing " + k + "=...");
        return v;
    }

    static void log(String s) { System.out.printf("[AndroidPrep %5.1fs] %s%n", (System.currentTimeMillis() - t0) / 1000.0, s); }

    static List<Path> readList(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
                .map(Paths::get).collect(Collectors.toList());
    }

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\s" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static void unpackAar(Path aar, Path dir) throws IOException {
        String stampText = Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " " + aar;
        Path stamp = dir.resolve(".stamp");
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText)) return;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..")) continue;
                if (!(n.equals("classes.jar") || n.startsWith("libs/") || n.startsWith("res/") || n.startsWith("assets/")
                        || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(stamp, stampText);
    }

    /* <macro name="x">?attr/y</macro> ... @macro/x  =>  ?attr/y (what newer aapt2 does at compile time) */
    static void expandMacros(List<Path> dirs) throws IOException {
        Pattern def = Pattern.compile("[ \\t]*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>[ \\t]*\\r?\\n?");
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        for (Path d : dirs) {
            Path res = d.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(f, StandardCharsets.UTF_8);
                    if (!t.contains("macro")) continue;
                    Matcher m = def.matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                    if (t.contains("<macro") || t.contains("@macro/")) files.add(f);
                }
            }
        }
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String t = def.matcher(Files.readString(f, StandardCharsets.UTF_8)).replaceAll("");
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                Matcher m = use.matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IOException("undefined macro " + m.group() + " in " + f);
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                m.appendTail(sb);
                t = sb.toString();
            }
            Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    /* classes.jar + libs/*.jar of each AAR into one folder; kotlin_module files renamed apart, services merged */
    static void copyClasses(List<Path> aars, Map<Path, Path> dirOf, Path target) throws IOException {
        Path stamp = target.resolve("META-INF/aar-classes.stamp");
        Path list = Paths.get(target + ".aar-files.txt"); // beside the folder, e.g. target/classes.aar-files.txt
        StringBuilder want = new StringBuilder();
        for (Path aar : aars) want.append(Files.readString(dirOf.get(aar).resolve(".stamp"))).append('\n');
        if (Files.exists(stamp) && Files.exists(list) && Files.readString(stamp).equals(want.toString())) return;
        Files.createDirectories(target);
        Set<String> copied = new TreeSet<>();
        Map<String, Set<String>> services = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = dirOf.get(aar);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory() || n.contains("..") || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                            || n.startsWith("META-INF/versions/") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                    if (n.startsWith("META-INF/services/")) {
                        String body = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                        services.computeIfAbsent(n, k -> new LinkedHashSet<>()).addAll(Arrays.asList(body.split("\\r?\\n")));
                        continue;
                    }
                    if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module"))
                        n = "META-INF/" + dir.getFileName() + "__" + n.substring(9);
                    Path out = target.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    copied.add(n);
                }
            }
        }
        for (Map.Entry<String, Set<String>> s : services.entrySet()) {
            Path out = target.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue().stream().filter(x -> !x.isBlank()).collect(Collectors.joining("\n", "", "\n")));
            copied.add(s.getKey());
        }
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, want.toString());
        copied.add("META-INF/aar-classes.stamp");
        Files.write(list, copied);
    }

    /* delete every file under dir that the list does not name; returns how many */
    static int removeAllBut(Path dir, Path list) throws IOException {
        if (!Files.isDirectory(dir) || !Files.exists(list)) return 0;
        Set<String> keep = new HashSet<>(Files.readAllLines(list));
        int n = 0;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!keep.contains(dir.relativize(f).toString().replace(File.separatorChar, '/'))) { Files.delete(f); n++; }
        }
        return n;
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p;
        try {
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new IOException("cannot run " + cmd.get(0) + ": install Debian's package aapt (apt-get install -y aapt),"
                    + " which has /usr/bin/aapt2, or pass -Daapt2=/path/to/aapt2", e);
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt2 of Android 10 warns once about a newer chunk in API 34's resources.arsc: harmless
        String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("Unknown chunk type '200'"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        if (rc != 0) throw new IOException("failed (" + rc + "): " + String.join(" ", cmd.size() > 12 ? cmd.subList(0, 12) : cmd) + (cmd.size() > 12 ? " ..." : ""));
    }

    static boolean isEmptyDir(Path d) throws IOException {
        if (!Files.isDirectory(d)) return true;
        try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /* copy generated sources, touching only files whose content changed (keeps incremental compiles quiet) */
    static void syncDir(Path from, Path to, Set<String> written) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString();
                writeIfChanged(to.resolve(rel), Files.readString(f));
                written.add(rel);
            }
        }
    }

    static void writeIfChanged(Path out, String text) throws IOException {
        if (Files.exists(out) && Files.readString(out).equals(text)) return;
        Files.createDirectories(out.getParent());
        Files.writeString(out, text);
    }
}
