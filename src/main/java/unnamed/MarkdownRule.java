/*
 * Renders HTML nodes to Markdown for the CopyDown converter. apply receives the already converted
 * inner text and the jsoup node, and kind picks the rule: delimiters, images, headings, list
 * items, fenced code, inline links, reference links or a fixed setting. Each rule reads its
 * settings from the CopyDown in owner.target through its options field b. The reference-link rule
 * also appends a definition to the converter's list c, so its numbering depends on how many links
 * were converted before it.
 */
package unnamed;

import io.github.furstenheim.CopyDown;
import io.github.furstenheim.HeadingStyle;

import j$.util.function.BiFunction$_CC;

import java.util.Collections;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public final class MarkdownRule implements BiFunction {
    /**
     * Selects the branch of apply: 0 to 8 each have their own case, and any other value uses the
     * default delimiter-wrapping rule.
     */
    public final int kind;
    public final CallHolder owner;

    public MarkdownRule(CallHolder callHolder, int i) {
        this.kind = i;
        this.owner = callHolder;
    }

    /**
     * Every kind uses the library's default composition, which feeds this rule's result to
     * function.
     */
    public final BiFunction andThen(Function function) {
        switch (this.kind) {
            default: return BiFunction$_CC.$default$andThen(this, function);
        }
    }

    /**
     * Most cases call owner.getClass() first, which throws NullPointerException for a null owner
     * before any text is built.
     */
    @Override
    public final Object apply(Object textArg, Object nodeArg) {
        switch (this.kind) {
            case 0: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                CallHolder callHolder = this.owner;
                callHolder.getClass();
                // Whitespace-only text yields an empty string rather than a pair of delimiters
                // around nothing.
                if (string.trim().length() == 0) {
                    return "";
                }
                return ((CopyDown)callHolder.target).b.d + string + ((CopyDown)callHolder.target).b.d;
            }
            case 1: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                this.owner.getClass();
                // Each run of newlines plus the whitespace after it collapses to one newline, so a
                // multi-line alt keeps no blank lines.
                String alt = node.attr("alt").replaceAll("(\n+\\s*)+", "\n");
                String src = node.attr("src");
                String title = "";
                // Without a src nothing is emitted, since title is still empty at the return; with
                // alt "x", src "a.png" and title "t" the result is ![x](a.png "t").
                if (src.length() != 0) {
                    title = node.attr("title").replaceAll("(\n+\\s*)+", "\n");
                    if (title.length() != 0) {
                        title = " \"" + title + "\"";
                    }
                    return new StringBuilder().append("![").append(alt).append("](").append(src).append(title).append(")").toString();
                }
                return title;
            }
            case 2: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                StringBuilder builder = new StringBuilder();
                CallHolder callHolder = this.owner;
                // Ignores both arguments and emits the b.a setting followed by a newline.
                builder.append(((CopyDown)callHolder.target).b.a);
                builder.append("\n");
                return builder.toString();
            }
            case 3: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                CallHolder callHolder = this.owner;
                callHolder.getClass();
                
                // The level is the second character of the tag name, so "h2" gives 2; a name
                // shorter than two characters, or one with no digit there, throws.
                int headingLevel = Integer.parseInt(node.nodeName().substring(1, 2));
                // Setext style covers only levels 1 and 2, with an underline as long as the text:
                // "Hi" at level 1 gives "\n\nHi\n==\n\n". Other levels and styles use one '#' per
                // level, as in "## Hi".
                if (((CopyDown)callHolder.target).b.e == HeadingStyle.SETEXT && headingLevel < 3) {
                    StringBuilder dashes = new StringBuilder();
                    for (String s : Collections.nCopies(string.length(), headingLevel == 1 ? "=" : "-")) {
                        dashes.append(s);
                    }
                    return "\n\n" + string + "\n" + dashes + "\n\n";
                } else {
                    StringBuilder hashes = new StringBuilder();
                    for (String s : Collections.nCopies(headingLevel, "#")) {
                        hashes.append(s);
                    }
                    return "\n\n" + hashes + " " + string + "\n\n";
                }
            }
            case 4: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                CallHolder callHolder = this.owner;
                callHolder.getClass();
                
                // Leading newlines are dropped and trailing ones collapse to one; then every
                // newline gets four spaces after it so continuation lines sit under the item text:
                // "a\nb\n" becomes "a\n    b\n    ".
                String content = string
                    .replaceAll("^\n+", "")
                    .replaceAll("\n+$", "\n")
                    .replaceAll("(?m)\n", "\n    ");
    
                // Prefix for unordered items: the configured marker plus three spaces.
                String prefix = ((CopyDown)callHolder.target).b.f + "   ";
    
                Element parent = (Element)node.parentNode();
                if (parent.nodeName().equals("ol")) {
                    String startAttr = parent.attr("start");
                    // Counts only the parent's element children, so text nodes between items don't
                    // shift the number.
                    int childIndex = parent.children().indexOf(node);
                    
                    // A missing or non-numeric start leaves numbering at 1, and a parse error is
                    // only printed; with start="3", the third item (index 2) gets "5.  ".
                    int startNum = 1;
                    if (startAttr.length() != 0) {
                        try {
                            startNum = Integer.valueOf(startAttr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
    
                    prefix = (startNum + childIndex) + ".  ";
                }
    
                // A newline is added only when a sibling follows and the content doesn't end in
                // one. Content that ended in a newline before indenting now ends in four spaces,
                // so it gets the newline too.
                String endNewline = (node.nextSibling() != null && !Pattern.compile("\n$").matcher(content).find()) ? "\n" : "";
                return new StringBuilder()
                    .append(prefix)
                    .append(content)
                    .append(endNewline)
                    .toString();
            }
            case 5: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                CallHolder callHolder = this.owner;
                callHolder.getClass();
                
                // Reads the first child, so a node without children throws; a class such as
                // "language-java" gives the info string "java", and with no match the fence
                // carries no language.
                Node firstChild = node.childNode(0);
                String attr = firstChild.attr("class");
                String cssClass = (attr == null) ? "" : attr;
    
                Matcher matcher = Pattern.compile("language-(\\S+)").matcher(cssClass);
                String language = matcher.find() ? matcher.group(1) : "";
    
                Node child = node.childNode(0);
                String content;
                // An element child gives its full text, including descendants; any other node
                // gives its outer HTML.
                if (child instanceof Element) {
                    content = ((Element)child).wholeText();
                } else {
                    content = child.outerHtml();
                }
    
                String firstChar = ((CopyDown)callHolder.target).b.j.substring(0, 1);
                // The fence is one longer than the longest run of three or more fence characters
                // that starts a line in the text argument, and never shorter than 3: a line
                // starting with four fence characters gives a fence of five.
                Matcher fenceMatcher = Pattern.compile("(?m)^(" + firstChar + "{3,})").matcher(string);
    
                int fenceLength = 3;
                while (fenceMatcher.find()) {
                    fenceLength = Math.max(fenceMatcher.group(1).length() + 1, fenceLength);
                }
    
                StringBuilder fenceBuilder = new StringBuilder();
                for (String s : Collections.nCopies(fenceLength, firstChar)) {
                    fenceBuilder.append(s);
                }
                String fence = fenceBuilder.toString();
    
                // Only one trailing newline is dropped, because the block adds its own newline
                // before the closing fence.
                String cleanedContent = content.length() > 0 && content.charAt(content.length() - 1) == '\n'
                    ? content.substring(0, content.length() - 1)
                    : content;
    
                return new StringBuilder()
                    .append("\n\n")
                    .append(fence)
                    .append(language)
                    .append("\n")
                    .append(cleanedContent)
                    .append("\n")
                    .append(fence)
                    .append("\n\n")
                    .toString();
            }
            case 6: {
                String string = (String)textArg;
                Node node = (Node)nodeArg;
                StringBuilder builder = new StringBuilder("\n\n");
                CallHolder callHolder = this.owner;
                // Emits the b.b setting as its own block between blank lines, ignoring both
                // arguments.
                builder.append(((CopyDown)callHolder.target).b.b);
                builder.append("\n\n");
                return builder.toString();
            }
        case 7: {
            String string = (String)textArg;
            Node node = (Node)nodeArg;
            this.owner.getClass();
            String href = node.attr("href");
            String title = node.attr("title").replaceAll("(\n+\\s*)+", "\n");
            String empty = "";
            // The title is quoted only when present: text "go", href "/x" and title "t" give
            // [go](/x "t").
            return new StringBuilder().append("[").append(string).append("](").append(href).append(title.length() != 0 ? " \"" + title + "\"" : empty).append(")").toString();
           }
        case 8: {
            String string = (String)textArg;
            Node node = (Node)nodeArg;
            CallHolder callHolder = this.owner;
            callHolder.getClass();
            String href = node.attr("href");
            String title = node.attr("title").replaceAll("(\n+\\s*)+", "\n");
            if (title.length() != 0) {
                title = " \"" + title + "\"";
            }
            CopyDown copyDown = (CopyDown)callHolder.target;
            String replacement;
            String reference;
            // COLLAPSED and SHORTCUT key the definition by the link text. Any other style numbers
            // it by the list size plus one, so the first such link becomes [text][1] with the
            // definition "[1]: href".
            switch (copyDown.b.i) {
                case COLLAPSED: {
                    replacement = "[" + string + "][]";
                    reference = "[" + string + "]: " + href + title;
                    break;
                }
                case SHORTCUT: {
                    replacement = "[" + string + "]";
                    reference = "[" + string + "]: " + href + title;
                    break;
                }
                default: {
                    int index = copyDown.c.size() + 1;
                    replacement = "[" + string + "][" + index + "]";
                    reference = "[" + index + "]: " + href + title;
                    break;
                }
            }
            // The link definition is collected and emitted after the document.
            copyDown.c.add(reference);
            return replacement;
           }
        default: {  
            String string = (String)textArg;
            Node node = (Node)nodeArg;
            CallHolder callHolder = this.owner;
            callHolder.getClass();
            if (string.trim().length() == 0) {
                return "";
            }
            // Wraps the text in the b.c delimiter, with the same whitespace-only rule as kind 0.
            return ((CopyDown)callHolder.target).b.c + string + ((CopyDown)callHolder.target).b.c;
            }
        }
    }
}
