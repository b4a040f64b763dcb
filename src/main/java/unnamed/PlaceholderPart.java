/*
 * Template placeholder holding an expression and whether it is optional, rendered as "${expr}" or
 * "${?expr}".
 */
package unnamed;

public final class PlaceholderPart {
    public final ExpressionNode expression;
    public final boolean optional;

    public PlaceholderPart(ExpressionNode expressionNode, boolean z) {
        this.expression = expressionNode;
        this.optional = z;
    }

    @Override
    public final int hashCode() {
        // Example: an expression hash of 0 gives (41 * 41 + 1) * 41 = 68962 when optional is true,
        // and 68921 when it is false.
        return ((this.expression.hashCode() + 41) * 41 + (this.optional ? 1 : 0)) * 41;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("${");
        stringBuilder.append(this.optional ? "?" : "");
        stringBuilder.append(this.expression.text());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types compare unequal, because instanceof fails for them.
        if (obj instanceof PlaceholderPart) {
            PlaceholderPart placeholderPart = (PlaceholderPart) obj;
            if (placeholderPart.expression.equals(this.expression) && placeholderPart.optional == this.optional) {
                return true;
            }
        }
        return false;
    }
}
