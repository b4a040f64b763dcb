package unnamed;

/**
 * Read by ActivityComponentImpl.getViewModelKeys before it builds the key set; the value is not
 * used.
 */
public final class ViewModelKeyConstants {
  public static final int VALUE = 0;
}
