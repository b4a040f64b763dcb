/*
 * Holds one SharedHolderEntry, created at class initialization and shared by every reader.
 */
package unnamed;

public abstract class SharedInstanceHolder {
   public static final SharedHolderEntry INSTANCE = new SharedHolderEntry();
}
