import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step, run as a single-file Java program: AarClasses AAR_DIR OUT_DIR.
 * Copies the classes of every AAR_DIR/*.aar (its classes.jar and libs/*.jar) into OUT_DIR.
 * Maven resolves AARs but puts none on a class path, and no Maven unarchiver knows "aar".
 */
public class AarClasses {
  public static void main(String[] args) throws IOException {
    Path aarDir = Paths.get(args[0]);
    Path out = Paths.get(args[1]);
    int aars = 0, classes = 0;
    try (DirectoryStream<Path> dir = Files.newDirectoryStream(aarDir, "*.aar")) {
      for (Path aar : dir) {
        aars++;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
          for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry jar = e.nextElement();
            String n = jar.getName();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
              try (InputStream in = zip.getInputStream(jar)) {
                classes += copyClasses(new ZipInputStream(in), out);
              }
            }
          }
        }
      }
    }
    System.out.println("AarClasses: " + classes + " classes from " + aars + " AARs into " + out);
  }

  private static int copyClasses(ZipInputStream jar, Path out) throws IOException {
    int n = 0;
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
      Path target = out.resolve(e.getName()).normalize();
      if (!target.startsWith(out)) throw new IOException("bad entry " + e.getName());
      Files.createDirectories(target.getParent());
      Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
      n++;
    }
    return n;
  }
}
