/*
 * Reads every int constant from the generated R sources into a map from type/name to id. It
 * rejects a name that has two ids and an id that has two names. It then either writes that map in
 * aapt2's stable-ids format or compares it with the ids aapt2 actually assigned. styleNames
 * supplies the dotted style names that R flattens to underscores, and fail ends the run whenever
 * the error list is not empty.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The project's R classes are the source of the app's resource ids.
 * "gen SRC RES OUT": writes aapt2's --stable-ids file from every R class under SRC (the styleables aside).
 * "check SRC RES EMITTED": fails where an id that aapt2 emitted differs from an R constant.
 * com.callanex.uikit.livekit.coreview.R uses another type layout, which one table can't serve: nothing reads it,
 * so it stays unpinned and unchecked.
 */
public class Pins {
    /**
     * Matches one class header per line; the outer R class is ignored, so type becomes the
     * resource type of the nested class, such as string or id.
     */
    static final Pattern CLASS = Pattern.compile("(?:public\\s+)?(?:static\\s+)?(?:final\\s+)?class\\s+(\\w+)\\s*\\{");
    static final Pattern FIELD = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[1]);
        Set<String> styles = styleNames(Paths.get(args[2]));
        Map<String, Integer> pins = new TreeMap<>();
        Map<Integer, String> byId = new HashMap<>();
        List<String> errors = new ArrayList<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(src)) {
            // Accepts R.java and numbered forms such as R.2.java; sorting fixes the order in which
            // files are read, and so which file an error names.
            rFiles = s.filter(p -> p.getFileName().toString().matches("R(\\.\\d+)?\\.java"))
                    .filter(p -> !p.toString().contains("livekit/coreview/")).sorted().collect(Collectors.toList());
        }
        for (Path file : rFiles) {
            String type = null;
            for (String line : Files.readAllLines(file)) {
                Matcher c = CLASS.matcher(line);
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                Matcher f = FIELD.matcher(line);
                // Lines before the first nested class, styleable constants and lines with no int
                // constant yield no pin.
                if (type == null || type.equals("styleable") || !f.find()) continue;
                String name = f.group(1);
                // R turns dots into underscores. The dots are put back only when res declares a
                // style by that dotted name: Theme_App becomes style/Theme.App if a values file
                // holds <style name="Theme.App">.
                if (type.equals("style") && styles.contains(name.replace('_', '.'))) name = name.replace('_', '.');
                // Decoded as a long and then narrowed, so a hex id above 0x7fffffff still parses
                // and keeps its low 32 bits.
                int id = (int) Long.decode(f.group(2)).longValue();
                String key = type + "/" + name;
                Integer old = pins.put(key, id);
                String other = byId.put(id, key);
                // old is unboxed for the comparison, so the same id seen again in another R class
                // is not an error.
                if (old != null && old != id) errors.add(key + " has two ids (" + file + ")");
                if (other != null && !other.equals(key)) errors.add(String.format("0x%08x is both %s and %s (%s)", id, other, key, file));
            }
        }
        if (!errors.isEmpty()) fail(errors);
        if (args[0].equals("gen")) {
            StringBuilder out = new StringBuilder();
            // The TreeMap keeps the keys sorted, so the same inputs always write the same file.
            pins.forEach((k, v) -> out.append(String.format("com.syvavik.oblevia:%s = 0x%08x%n", k, v)));
            Files.writeString(Paths.get(args[3]), out);
            System.out.println("pins: " + pins.size() + " ids from " + rFiles.size() + " R classes");
            return;
        }
        Map<String, Integer> emitted = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[3]))) {
            String[] kv = line.split(" = ");
            // The key drops everything up to the first colon, so it lines up with the type/name
            // keys of pins.
            if (kv.length == 2) emitted.put(kv[0].substring(kv[0].indexOf(':') + 1), (int) Long.decode(kv[1].trim()).longValue());
        }
        int same = 0;
        // Only names present on both sides are compared; a pin that aapt2 did not emit, or an
        // emitted id with no pin, is not an error.
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            Integer got = emitted.get(e.getKey());
            if (got != null && got.intValue() != e.getValue()) errors.add(String.format("%s: R says 0x%08x, aapt2 gave 0x%08x", e.getKey(), e.getValue(), got));
            else if (got != null) same++;
        }
        if (!errors.isEmpty()) fail(errors);
        System.out.println("pins: " + same + " R constants equal aapt2's ids");
    }

    static Set<String> styleNames(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        if (!Files.isDirectory(res)) return names;
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            // Searches only XML files that sit directly inside a folder whose name starts with
            // values, such as values-night.
            for (Path p : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = style.matcher(Files.readString(p));
                while (m.find()) names.add(m.group(1));
            }
        }
        return names;
    }

    static void fail(List<String> errors) {
        // Prints at most 50 errors but reports the full count, then exits with status 1.
        errors.stream().limit(50).forEach(System.err::println);
        System.err.println("pins: " + errors.size() + " errors");
        System.exit(1);
    }
}
