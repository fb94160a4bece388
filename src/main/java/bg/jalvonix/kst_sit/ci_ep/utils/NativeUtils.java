package bg.jalvonix.kst_sit.ci_ep.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Loads a native library that is packed as a class path resource
 */
class NativeUtils {

  private NativeUtils() {
  }

  /**
   * Copies the resource to a temporary file and loads it
   * 
   * @param path - absolute path of the resource, e.g. /resources/vm.dll
   * @throws IOException when the resource is not there or cannot be copied
   */
  static void loadLibraryFromJar(String path) throws IOException {
    File temp = File.createTempFile("native", new File(path).getName());
    temp.deleteOnExit();
    try (InputStream in = NativeUtils.class.getResourceAsStream(path)) {
      if (in == null) {
        throw new IOException("Resource " + path + " not found.");
      }
      Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    System.load(temp.getAbsolutePath());
  }

}
