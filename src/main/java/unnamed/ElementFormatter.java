/*
 * Mutable holder for element text and a closed flag. toString renders it as "Element(", then the
 * text and a comma, and StringBuilderHelper.appendFlagAndClose adds the rest.
 */
package unnamed;

public final class ElementFormatter {
    public boolean closed = false;
    public final StringBuilder builder = new StringBuilder("");

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Element(");
        stringBuilder.append(this.builder.toString());
        stringBuilder.append(",");
        return StringBuilderHelper.appendFlagAndClose(stringBuilder, ")", this.closed);
    }
}
