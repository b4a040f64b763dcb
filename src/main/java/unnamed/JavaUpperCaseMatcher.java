/*
 * Guava CharMatcher singleton that matches a char exactly when Character.isUpperCase accepts it,
 * and prints as CharMatcher.javaUpperCase().
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class JavaUpperCaseMatcher extends CharMatcher {
  public static final JavaUpperCaseMatcher INSTANCE = new JavaUpperCaseMatcher();

  @Override
  public final boolean matches(char c) {
    return Character.isUpperCase(c);
  }

  @Override
  public String toString() {
    return "CharMatcher.javaUpperCase()";
  }
}
