import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Copies the res/ folder of every AAR in a folder into OUT_DIR/NAME/res (and their assets/, merged as in an APK, into
 * OUT_DIR/assets, passed to aapt with -A), so that Debian's aapt (v1, with the
 * API 29 framework) can compile the libraries' resources together with the app's, and writes OUT_DIR/aapt-args.txt
 * (the -S arguments) and OUT_DIR/packages.txt (each library's package, for its R class). aapt v1 does not know a
 * few forms that the libraries use, so they are rewritten to the v1 forms: {@code <id>} tags, {@code <macro>}s,
 * {@code @id/} references to ids made in the same layout, percent dimens, formats on android: attributes; folders
 * for APIs above 29 and android: attributes that API 29 lacks are left out. Run with the JDK's source launcher:
 *   java AarResources.java AAR_DIR OUT_DIR
 */
public class AarResources {
    static final Pattern NEWER_API = Pattern.compile("-v(\\d+)(?:-|$)");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final List<String> MISSING_ANDROID_ATTRS = List.of("lStar");

    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]);
        Path out = Paths.get(args[1]).toAbsolutePath().normalize();
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        Collections.sort(aars);
        Map<String, Map<String, String>> files = new TreeMap<>();   // aar -> res path -> text
        Map<String, String> packages = new TreeMap<>();
        Map<String, String> macros = new HashMap<>();
        Map<String, byte[]> assets = new TreeMap<>();                // merged assets/ of all AARs, as an APK holds them
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Map<String, String> res = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (!e.isDirectory() && n.startsWith("assets/")) {
                        assets.put(n.substring("assets/".length()), zip.getInputStream(e).readAllBytes());
                        continue;
                    }
                    if (e.isDirectory() || !n.startsWith("res/")) continue;
                    Matcher api = NEWER_API.matcher(n.split("/")[1]);
                    if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
                    res.put(n, new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.ISO_8859_1));
                }
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (!res.isEmpty() && manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.put(name, m.group(1));
                }
            }
            if (res.isEmpty()) continue;
            files.put(name, res);
            for (Map.Entry<String, String> f : res.entrySet()) {
                if (!f.getKey().startsWith("res/values")) continue;
                Matcher m = MACRO.matcher(f.getValue());
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        StringBuilder sArgs = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> aar : files.entrySet()) {
            Path root = out.resolve(aar.getKey());
            for (Map.Entry<String, String> f : aar.getValue().entrySet()) {
                String n = f.getKey();
                String text = f.getValue();
                if (n.endsWith(".xml")) text = rewrite(n, text, macros);
                Path target = root.resolve(n).normalize();
                if (!target.startsWith(root)) throw new IOException("bad entry " + n);
                Files.createDirectories(target.getParent());
                Files.write(target, text.getBytes(StandardCharsets.ISO_8859_1));
            }
            sArgs.append(" -S ").append(root.resolve("res"));
        }
        Files.createDirectories(out);
        if (!assets.isEmpty()) {
            Path assetRoot = out.resolve("assets");
            for (Map.Entry<String, byte[]> a : assets.entrySet()) {
                Path target = assetRoot.resolve(a.getKey()).normalize();
                if (!target.startsWith(assetRoot)) throw new IOException("bad entry assets/" + a.getKey());
                Files.createDirectories(target.getParent());
                Files.write(target, a.getValue());
            }
            sArgs.append(" -A ").append(assetRoot);
        }
        Files.writeString(out.resolve("aapt-args.txt"), sArgs.toString().trim());
        Files.write(out.resolve("packages.txt"), new TreeSet<>(packages.values()));
        System.out.println("AarResources: " + files.size() + " AARs with resources -> " + out);
    }

    static String rewrite(String name, String s, Map<String, String> macros) {
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
        m.appendTail(sb);
        s = sb.toString();
        if (name.startsWith("res/layout")) s = s.replace("=\"@id/", "=\"@+id/");
        if (name.startsWith("res/values")) {
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<dimen name=\"([^\"]+)\">(\\d+)%</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>");
            for (String a : MISSING_ANDROID_ATTRS) s = s.replaceAll("\\s*<attr name=\"android:" + a + "\"\\s*/>", "");
        }
        return s;
    }
}
