import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * aapt makes one R.java for the app's package, holding the ids of every resource, the libraries' too. The other
 * packages that read R (the navi module's and each library's) get an R whose nested classes extend the app R's,
 * so they see the same ids. The app R's nested classes are made non-final for that. Run with the JDK's source
 * launcher:  java RClasses.java APP_R_JAVA GEN_DIR PACKAGE... [@FILE_OF_PACKAGES]
 */
public class RClasses {
    public static void main(String[] args) throws IOException {
        Path appR = Paths.get(args[0]);
        Path gen = Paths.get(args[1]);
        String text = Files.readString(appR);
        Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(text);
        if (!pkg.find()) throw new IOException("no package in " + appR);
        String appPackage = pkg.group(1);
        text = text.replace("public static final class ", "public static class ");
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
}
