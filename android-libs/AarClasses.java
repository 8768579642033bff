/*
 * Flattens the classes of each AAR under a folder into one output tree. Each inner jar is read as
 * a stream straight from the AAR zip, with nothing unpacked to disk. AARs are handled in name
 * order, so when two jars hold the same path, the copy written last wins. Service files are
 * gathered across all jars and written only after every AAR is read, so their lines merge instead
 * of overwriting each other.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Copies the classes of every AAR in a folder (its classes.jar and any libs/*.jar) into one
 * output folder, keeping META-INF/*.kotlin_module (Kotlin needs them to find top-level
 * functions) and merging META-INF/services files. Run with the JDK's source launcher:
 *   java AarClasses.java AAR_DIR OUT_DIR
 */
public class AarClasses {
    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]);
        // The output path is made absolute and normalized so the startsWith check below compares
        // paths of the same form.
        Path out = Paths.get(args[1]).toAbsolutePath().normalize();
        Files.createDirectories(out);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            ds.forEach(aars::add);
        }
        // The directory stream has no fixed order, so sorting makes the overwrite order the same
        // on every run.
        Collections.sort(aars);
        Map<String, Set<String>> services = new TreeMap<>();
        int files = 0;
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String name = c.getName();
                            if (c.isDirectory() || skip(name)) continue;
                            if (name.startsWith("META-INF/services/")) {
                                // Reading from a ZipInputStream stops at the end of the current
                                // entry, not at the end of the jar.
                                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                                services.computeIfAbsent(name, k -> new LinkedHashSet<>())
                                        .addAll(Arrays.asList(text.split("\\R")));
                                continue;
                            }
                            Path target = out.resolve(name).normalize();
                            // An entry such as "../x" normalizes to a path outside out and is
                            // rejected.
                            if (!target.startsWith(out)) throw new IOException("bad entry " + name);
                            Files.createDirectories(target.getParent());
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, Set<String>> s : services.entrySet()) {
            Path target = out.resolve(s.getKey());
            Files.createDirectories(target.getParent());
            Set<String> lines = new LinkedHashSet<>(s.getValue());
            // Blank lines and whitespace-only lines left by the split are dropped.
            lines.removeIf(String::isBlank);
            Files.write(target, lines, StandardCharsets.UTF_8);
        }
        System.out.println("AarClasses: " + aars.size() + " AARs, " + files + " files, "
                + services.size() + " service files -> " + out);
    }

    /** Manifests and signatures of the inner jars are not wanted in the merged output. */
    static boolean skip(String name) {
        if (!name.startsWith("META-INF/")) return false;
        // Locale.ROOT keeps the uppercasing the same in every locale.
        String u = name.toUpperCase(Locale.ROOT);
        return u.equals("META-INF/MANIFEST.MF") || u.endsWith(".SF") || u.endsWith(".RSA")
                || u.endsWith(".DSA") || u.endsWith(".EC");
    }
}
