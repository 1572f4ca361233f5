// Links the first commit's sources into the build's source folder, leaving out those that
// build-excluded.txt still lists (files not yet brought into the build; the list only shrinks).
// Run with the JDK's source launcher:  java tools/LinkSources.java <basedir> <out-dir>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class LinkSources {
    public static void main(String[] args) throws IOException {
        Path base = Paths.get(args[0]).toAbsolutePath(), out = Paths.get(args[1]).toAbsolutePath();
        Path src = base.resolve("src/main/java");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excluded.txt");
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, f);
                n++;
            }
        }
        System.out.println("LinkSources: " + n + " files in the build, " + excluded.size() + " left out");
    }
}
