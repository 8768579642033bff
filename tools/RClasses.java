import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * aapt makes one R.java for the app's package, holding the ids of every resource, the libraries' too. The other
 * packages that read R (the navi module's and each library's) get an R whose nested classes extend the app R's,
 * so they see the same ids. The app R's nested classes are made non-final for that. Run with the JDK's source
 * launcher:  java RClasses.java APP_R_JAVA GEN_DIR PACKAGE... [@FILE_OF_PACKAGES]
 * The android: attributes that aapt's API-29 framework lacks (left out of the libraries' styleables by AarResources)
 * are put back into the styleables that name them, with their framework ids, since the libraries read their indexes.
 */
public class RClasses {
    /** styleable -> android attribute left out of it, and that attribute's id in the framework. */
    static final String[][] DROPPED_ANDROID_ATTRS = {{"ColorStateListItem", "lStar", "0x01010647"}};

    public static void main(String[] args) throws IOException {
        Path appR = Paths.get(args[0]);
        Path gen = Paths.get(args[1]);
        String text = Files.readString(appR);
        Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(text);
        if (!pkg.find()) throw new IOException("no package in " + appR);
        String appPackage = pkg.group(1);
        text = text.replace("public static final class ", "public static class ");
        for (String[] d : DROPPED_ANDROID_ATTRS) text = addAndroidAttr(text, d[0], d[1], d[2]);
        Files.writeString(appR, text);
        List<String> nested = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(text);
        while (m.find()) nested.add(m.group(1));
        Set<String> packages = new TreeSet<>();
        for (String a : Arrays.asList(args).subList(2, args.length)) {
            if (a.startsWith("@")) packages.addAll(Files.readAllLines(Paths.get(a.substring(1))));
            else packages.add(a);
        }
        packages.remove(appPackage);
        packages.removeIf(String::isBlank);
        for (String p : packages) {
            StringBuilder sb = new StringBuilder("package ").append(p).append(";\n\npublic final class R {\n");
            for (String n : nested) {
                sb.append("    public static class ").append(n).append(" extends ").append(appPackage)
                        .append(".R.").append(n).append(" {}\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        System.out.println("RClasses: " + packages.size() + " packages share " + appPackage + ".R");
    }

    static String addAndroidAttr(String text, String styleable, String attr, String id) throws IOException {
        Matcher array = Pattern.compile("int\\[\\] " + styleable + " = \\{([^}]*)\\};").matcher(text);
        if (!array.find()) throw new IOException("no styleable " + styleable);
        List<Integer> ids = new ArrayList<>();
        for (String v : array.group(1).split(",")) ids.add(Integer.decode(v.trim()));
        int added = Integer.decode(id);
        int at = 0;
        while (at < ids.size() && ids.get(at) < added) at++;
        ids.add(at, added);
        StringBuilder values = new StringBuilder();
        for (int v : ids) values.append(values.length() == 0 ? "" : ", ").append(String.format("0x%08x", v));
        text = text.substring(0, array.start(1)) + "\n            " + values + "\n        " + text.substring(array.end(1));
        Matcher index = Pattern.compile("(int " + styleable + "_\\w+ = )(\\d+);").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (index.find()) {
            int i = Integer.parseInt(index.group(2));
            index.appendReplacement(sb, index.group(1) + (i >= at ? i + 1 : i) + ";");
        }
        index.appendTail(sb);
        int end = sb.indexOf("int[] " + styleable + " = ");
        int line = sb.lastIndexOf("\n", end);
        sb.insert(line + 1, "        public static final int " + styleable + "_android_" + attr + " = " + at + ";\n");
        return sb.toString();
    }
}
