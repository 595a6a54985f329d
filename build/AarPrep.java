/*
 * Build helper (run by the pom in generate-sources as
 * `java build/AarPrep.java BASEDIR BUILD_DIR AAPT FRAMEWORK_RES`).
 *
 * Maven leaves AARs off the class paths and has no resource compiler, so this program:
 *  1. unpacks classes.jar and libs/*.jar of every AAR in target/aar/main into target/classes and of
 *     every AAR in target/aar/test into target/test-classes (both are always on the class paths);
 *  2. copies each AAR's res/ to target/aapt/res/NAME, rewriting what Debian's aapt (aapt1) cannot
 *     read in res written for aapt2 (see fixValues / fixLayout / keepDir);
 *  3. copies the app's src/main/res to target/aapt/app-res and adds values/zz_type_pins.xml, which
 *     pins every resource type that the app's public.xml does not pin, so that aapt1 gives each type
 *     the index the code's numeric ids use (attr 03 ... layout 0c ... string 13, style 14);
 *  4. compiles build/android-stub (framework attributes newer than framework-res.apk) and then all
 *     res with aapt into target/aapt/resources.ap_, with R.java for the app and each library package;
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs once per build as a fixed sequence. It clears earlier output, unpacks and copies every AAR,
 * prepares the app res, runs aapt twice and then writes the Robolectric config. The static base
 * and target paths are set first in main and are read by every later step.
 */
public class AarPrep {
    /**
     * Each row pairs a resource type with the hex type byte used for its pin id; writeTypePins
     * turns {"layout", "0c"} into 0x7f0c0000. Pins are written in row order, and the "xml" row has
     * no case in writeTypePins, so it goes to writePinFile.
     */
    static final String[][] TYPES = {
        {"attr", "03"}, {"bool", "04"}, {"color", "05"}, {"dimen", "06"}, {"drawable", "07"}, {"font", "08"},
        {"id", "09"}, {"integer", "0a"}, {"interpolator", "0b"}, {"layout", "0c"}, {"menu", "0d"}, {"mipmap", "0f"},
        {"plurals", "10"}, {"raw", "11"}, {"array", "12"}, {"string", "13"}, {"style", "14"}, {"xml", "15"},
        {"anim", "16"}, {"animator", "17"}, {"transition", "18"}, {"fraction", "19"}};

    /**
     * Takes the first package attribute found in an AAR manifest's text; if none matches, the
     * library gets no entry in --extra-packages.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * The number must end the folder name or be followed by another qualifier: "values-v31" gives
     * 31 and "drawable-v21" gives 21.
     */
    static final Pattern API_LEVEL = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Non-greedy and DOTALL, so each definition is matched separately even when its body spans
     * several lines; group 1 is the name and group 2 the body.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * The name ends at the first character that is not a letter, digit, underscore or dot.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static Path base, target;

    public static void main(String[] args) throws Exception {
        // The four arguments are positional. With fewer than four, the run stops with an
        // ArrayIndexOutOfBoundsException before anything is deleted.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String aapt = args[2];
        String frameworkRes = args[3];
        Path aaptDir = target.resolve("aapt");
        // Earlier output is removed first, so res from an AAR that has since been removed or
        // replaced cannot stay in the aapt input.
        deleteTree(aaptDir);
        Path libRes = Files.createDirectories(aaptDir.resolve("res"));
        Path gen = target.resolve("generated-sources/aapt");
        // Cleared for the same reason: an R class of a package that is no longer present would
        // otherwise still be compiled.
        deleteTree(gen);
        Files.createDirectories(gen);

        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the packages sorted and without duplicates, so two AARs that declare the
        // same package add it once.
        Set<String> packages = new TreeSet<>();
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aar").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path out = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(out);
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorting makes the unpack order and the -S order the same on every run. Because
                // copies use REPLACE_EXISTING, a class found in two jars ends up as the copy from
                // the later one.
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path res = libRes.resolve(name);
                // Single-element holders for values found while scanning entries; pkg stays null
                // when the manifest has no package attribute.
                String[] pkg = {null};
                boolean[] hasSymbols = {false};
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // classes.jar and every jar path under libs/ are expanded straight into
                        // the scope's class output directory.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), out);
                        } else if (n.equals("AndroidManifest.xml")) {
                            Matcher m = PACKAGE.matcher(read(zip.getInputStream(e)));
                            if (m.find()) pkg[0] = m.group(1);
                        } else if (n.equals("R.txt")) {
                            // A blank R.txt counts as no symbols, so a library with neither
                            // symbols nor res gets no R class.
                            hasSymbols[0] = !read(zip.getInputStream(e)).isBlank();
                        } else if (n.startsWith("res/")) {
                            String rel = n.substring(4);
                            // The first path segment is the qualifier folder; a file directly
                            // under res/ gets "", which keepDir keeps.
                            String folder = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
                            // Files in API 30+ folders are never copied. If every file was
                            // dropped, the library's res directory is never created and the
                            // library adds no -S directory.
                            if (!keepDir(folder)) continue;
                            Path to = res.resolve(rel);
                            Files.createDirectories(to.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
                // The directory exists only if at least one res entry was copied.
                boolean hasRes = Files.isDirectory(res);
                if (hasRes) {
                    // The copied XML is rewritten in place before the directory joins the aapt
                    // input.
                    fixRes(res);
                    resDirs.add(res.toString());
                }
                // A library gets an R class when it has copied res or a non-blank R.txt, and only
                // if its manifest named a package.
                if (pkg[0] != null && (hasRes || hasSymbols[0])) packages.add(pkg[0]);
            }
        }
        // The app's own package is dropped from the extras, because aapt already writes its R
        // class from the manifest passed with -M.
        packages.remove("com.meldetia.user");

        Path appRes = aaptDir.resolve("app-res");
        Path srcRes = base.resolve("src/main/res");
        // The app res is copied rather than used in place, so the pin file written next lands only
        // in the build directory.
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes);
        // Created even when the app has no res, because writeTypePins writes its file here.
        Files.createDirectories(appRes.resolve("values"));
        writeTypePins(appRes);

        // The stub is compiled first because the main aapt call below includes the resulting APK
        // with -I.
        Path stubApk = aaptDir.resolve("android-stub.apk");
        run(List.of(aapt, "package", "-f", "-x", "-M", base.resolve("build/android-stub/AndroidManifest.xml").toString(),
                "-S", base.resolve("build/android-stub/res").toString(), "-F", stubApk.toString()));

        // -m with -J writes R.java into package directories under gen. --auto-add-overlay lets
        // resources that exist only in a later -S directory be added.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString()));
        // Library directories follow the app res, in the sorted AAR order.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", frameworkRes, "-I", stubApk.toString()));
        // The list is colon-separated, for example "a.b:c.d", and each package gets its own R
        // class.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // --output-text-symbols writes R.txt into aaptDir; the compiled resources go to
        // resources.ap_.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", aaptDir.toString(),
                "-F", aaptDir.resolve("resources.ap_").toString()));
        run(cmd);

        // Written under test-classes, so the file sits on the test class path at
        // com/android/tools/test_config.properties.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        // The assets path is written even when src/main/assets does not exist.
        String props = "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_resource_apk=" + aaptDir.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.meldetia.user\n";
        Files.writeString(config.resolve("test_config.properties"), props);
    }

    /** Folders whose qualifiers need API 30 or newer reference framework res that framework-res.apk lacks. */
    static boolean keepDir(String folder) {
        Matcher m = API_LEVEL.matcher(folder);
        // A matched level of 30 or more drops the folder: "values-v31" returns false, while
        // "values-v21" and "values-night" (no match) return true.
        return !(m.find() && Integer.parseInt(m.group(1)) >= 30);
    }

    /**
     * Works in two passes over every XML file of one library. The first pass collects all macro
     * definitions, so a macro defined in one file can be used in another; the second pass rewrites
     * each file.
     */
    static void fixRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // LinkedHashMap keeps walk order. Each text is read once and kept, so the rewritten text
        // can be compared with the original.
        Map<Path, String> texts = new LinkedHashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) texts.put(f, read(f));
        }
        for (String text : texts.values()) {
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<Path, String> entry : texts.entrySet()) {
            Path f = entry.getKey();
            String text = entry.getValue();
            String fixed = text;
            // When the library defines no macros, files are neither stripped nor expanded.
            if (!macros.isEmpty()) {
                // Definitions are removed from every file, so only the expanded references remain.
                fixed = MACRO.matcher(fixed).replaceAll("");
                // Each pass resolves one level. For m1 whose body is "@macro/m2", and m2 whose
                // body is "x", two passes turn "@macro/m1" into "x". An unknown name is left as it
                // was, and a cycle stops after five passes.
                for (int i = 0; i < 5 && fixed.contains("@macro/"); i++) {
                    Matcher m = MACRO_REF.matcher(fixed);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                    m.appendTail(sb);
                    fixed = sb.toString();
                }
            }
            // The qualifier folder is the parent directory's name: "values-night/colors.xml" gives
            // "values-night".
            String folder = f.getParent().getFileName().toString();
            if (folder.startsWith("values")) fixed = fixValues(fixed);
            else if (folder.startsWith("layout")) fixed = fixed.replace("\"@id/", "\"@+id/");
            // Only changed files are written back; all others stay byte for byte the same.
            if (!fixed.equals(text)) Files.writeString(f, fixed);
        }
    }

    static String fixValues(String s) {
        // Both the self-closing and the empty forms of an id entry become an item, e.g. <id
        // name="a"/> becomes <item type="id" name="a"/>.
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // The format is stripped from android: attrs in either attribute order: <attr
        // name="android:textSize" format="dimension"/> becomes <attr name="android:textSize"/>.
        s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        // Only dimen text ending in %, such as "50%", becomes a fraction item; "16dp" is left
        // unchanged.
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        return s;
    }

    /** Pins one placeholder of each type that the app's public.xml leaves unpinned. */
    static void writeTypePins(Path appRes) throws IOException {
        // Types are collected from <public> entries whose first attribute is type, and matched as
        // lowercase letters only.
        Set<String> pinned = new HashSet<>();
        Path pub = appRes.resolve("values/public.xml");
        if (Files.exists(pub)) {
            Matcher m = Pattern.compile("<public\\s+type=\"([a-z]+)\"").matcher(read(pub));
            while (m.find()) pinned.add(m.group(1));
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated by AarPrep: pins every resource type aapt1 may meet -->\n<resources>\n");
        // Each unpinned type gets a placeholder named zz_type_pin and a <public> line fixing its
        // id; for example, string gets 0x7f130000.
        for (String[] t : TYPES) {
            String type = t[0];
            if (pinned.contains(type)) continue;
            String id = "0x7f" + t[1] + "0000";
            switch (type) {
                case "attr": sb.append("  <attr name=\"zz_type_pin\" format=\"string\"/>\n"); break;
                case "bool": sb.append("  <bool name=\"zz_type_pin\">false</bool>\n"); break;
                case "color": sb.append("  <color name=\"zz_type_pin\">#000000</color>\n"); break;
                case "dimen": sb.append("  <dimen name=\"zz_type_pin\">0dp</dimen>\n"); break;
                case "id": sb.append("  <item type=\"id\" name=\"zz_type_pin\"/>\n"); break;
                case "integer": sb.append("  <integer name=\"zz_type_pin\">0</integer>\n"); break;
                case "plurals": sb.append("  <plurals name=\"zz_type_pin\"><item quantity=\"other\">0</item></plurals>\n"); break;
                case "array": sb.append("  <array name=\"zz_type_pin\"><item>0</item></array>\n"); break;
                case "string": sb.append("  <string name=\"zz_type_pin\">0</string>\n"); break;
                case "style": sb.append("  <style name=\"zz_type_pin\"/>\n"); break;
                case "fraction": sb.append("  <item type=\"fraction\" name=\"zz_type_pin\">1%</item>\n"); break;
                // File-based types get their placeholder in a separate file, but the <public> line
                // written below still pins them from this values file.
                default: writePinFile(appRes, type);
            }
            sb.append("  <public type=\"").append(type).append("\" name=\"zz_type_pin\" id=\"").append(id).append("\"/>\n");
        }
        sb.append("</resources>\n");
        Files.writeString(appRes.resolve("values/zz_type_pins.xml"), sb.toString());
    }

    /**
     * Creates res/TYPE/zz_type_pin.xml with a root element chosen per type.
     */
    static void writePinFile(Path appRes, String type) throws IOException {
        Path dir = Files.createDirectories(appRes.resolve(type));
        String xml;
        switch (type) {
            case "drawable": case "mipmap": xml = "<shape xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "font": xml = "<font-family xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "interpolator": xml = "<linearInterpolator xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "layout": xml = "<View xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "menu": xml = "<menu xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "anim": xml = "<alpha xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "animator": xml = "<objectAnimator xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            case "transition": xml = "<fade xmlns:android=\"http://schemas.android.com/apk/res/android\"/>"; break;
            // raw gets a file with no extension that contains "0", and returns before the XML
            // write below.
            case "raw": Files.writeString(dir.resolve("zz_type_pin"), "0"); return;
            // Reached for the "xml" type from TYPES.
            default: xml = "<zz_type_pin/>";
        }
        Files.writeString(dir.resolve("zz_type_pin.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + xml + "\n");
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the child never
        // stalls on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            // Lines starting with "ResourceType W" are dropped; every other line is echoed.
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.startsWith("ResourceType W")) System.out.println(line);
            }
        }
        int rc = p.waitFor();
        // A nonzero exit code throws, which stops main before any later step.
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories (they are created on demand), META-INF entries except
            // .kotlin_module files, and module-info.class at any depth.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) || n.endsWith("module-info.class")) continue;
            Path to = out.resolve(n).normalize();
            // An entry whose normalized path falls outside out, such as "../x", is skipped.
            if (!to.startsWith(out)) continue;
            Files.createDirectories(to.getParent());
            // Copies only the current entry's bytes; a later entry or jar with the same name
            // replaces the file.
            Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // The walk visits a directory before its contents, so each directory exists before its
            // files are copied into it.
            for (Path p : (Iterable<Path>) s::iterator) {
                // Converted to a String before resolving, so the relative path is joined onto the
                // destination.
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists "a/b/c" before "a/b", so each directory is already empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static String read(InputStream in) throws IOException {
        // try (in) closes the stream even when reading fails.
        try (in) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
