package unnamed;

/**
 * Read by HiltViewModelComponent.getHiltViewModelMap before it builds the map; the value is not
 * used.
 */
public final class TextContainer {
  public static final int initMarker = 0;
}
