package qurs.fatcuffs;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a fresh stand-in server in its own JVM on console lines, as ./start does, and returns what
 * it printed.
 */
public final class StandinServer {
    public static final List<String> DOORS = List.of("oak", "birch", "spruce", "jungle", "acacia", "crimson", "warped", "dark_oak",
            "mangrove", "bamboo", "cherry", "copper", "exposed_copper", "weathered_copper", "oxidized_copper", "waxed_copper",
            "waxed_exposed_copper", "waxed_weathered_copper", "waxed_oxidized_copper");

    public static List<String> run(String... lines) {
        try {
            Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), "standin.loader.Launch")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (OutputStream in = server.getOutputStream()) {
                in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
            }
            List<String> out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines().toList();
            if (!server.waitFor(60, TimeUnit.SECONDS)) fail("the stand-in server did not end");
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that these lines were printed in this order, others between them allowed. */
    public static void assertPrinted(List<String> out, String... expected) {
        int from = 0;
        for (String line : expected) {
            int at = out.subList(from, out.size()).indexOf(line);
            assertTrue(at >= 0, "expected " + line + " after line " + from + " in:\n" + String.join("\n", out));
            from += at + 1;
        }
    }

    public static void assertNotPrinted(List<String> out, String line) {
        assertTrue(!out.contains(line), "did not expect " + line + " in:\n" + String.join("\n", out));
    }

    /** The x y z of each line that starts with the tag, such as "[Bob client]" from info. */
    public static List<double[]> positions(List<String> out, String tag) {
        return out.stream().filter(line -> line.startsWith(tag + " pos ")).map(line -> line.split(" "))
                .map(words -> Arrays.stream(words, 3, 6).mapToDouble(Double::parseDouble).toArray()).toList();
    }
}
