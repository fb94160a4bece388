package bg.jalvonix.kst_sit.ci_ep.utils;

import java.io.IOException;

class VirtualMachine {

  static {
    try {
      // Runs once, when the class is first initialized; a load failure stops class initialization.
      NativeUtils.loadLibraryFromJar("/resources/vm.dll");
    } catch (IOException e) {
      throw new RuntimeException("Could not load vm lib.", e.getCause());
    }
  }

  /**
   * Creates a new VirtualMachine object and executes the given code
   * 
   * @param code array of instruction codes
   */
  VirtualMachine(int[] code) {
    // Constructing executes the code; there is no separate start call.
    this.run(code);
  }

  /**
   * Runs the given code in the native virtual machine
   * 
   * @param code array of codes
   */
  private native void run(int[] code);

}
