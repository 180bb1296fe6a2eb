// Jetify: rewrites the named AARs (built against android.support) to AndroidX with the served jetifier.
// Run by exec-maven-plugin with the jetifier on the class path:
//   java -cp <classpath> build-tools/Jetify.java <depsFile> <outDir> <artifactId,artifactId...>
// Writes outDir/<file name of each named AAR>; AarTool then takes the classes from there.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.*;
import java.util.*;

public class Jetify {
  public static void main(String[] args) throws Exception {
    Path out = Path.of(args[1]);
    Files.createDirectories(out);
    List<String> names = List.of(args[2].split(","));
    for (String p : Files.readString(Path.of(args[0])).trim().split(File.pathSeparator)) {
      Path aar = Path.of(p);
      String file = aar.getFileName().toString();
      if (!file.endsWith(".aar") || names.stream().noneMatch(n -> file.startsWith(n + "-"))) continue;
      File target = out.resolve(file).toFile();
      if (target.exists() && target.lastModified() >= aar.toFile().lastModified()) continue;
      Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
          false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
          .transform2(Set.of(new FileMapping(aar.toFile(), target)), true, false);
      System.out.println("[Jetify] " + file + " -> " + target);
    }
  }
}
