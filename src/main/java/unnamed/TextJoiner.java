/*
 * Joins the elements of an Iterable into a StringBuilder, separated by a fixed separator. The mode
 * decides whether a null separator is rejected and how toString renders.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class TextJoiner {
    public final int mode;
    public final String separator;

    public TextJoiner(String separator, int mode) {
        this.mode = mode;
        // Mode 1 skips the null check, so a null separator is accepted there. It would then be
        // appended as "null" between elements.
        switch (mode) {
            case 1:
                this.separator = separator;
                return;
            default:
                Objects.requireNonNull(separator);
                this.separator = separator;
                return;
        }
    }

    /**
     * For elements "a", "b" and 3 with separator ", ", this appends "a, b, 3". An empty iterable
     * appends nothing, and a null element throws NullPointerException. Elements appended before
     * that null stay in the builder.
     */
    public void appendTo(StringBuilder sb, Iterable iterable) {
        Iterator it = iterable.iterator();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                // The separator goes in before each element after the first, so nothing trails the
                // last element.
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append methods declare no IOException, so this catch is there only
            // for the Appendable signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // For example, separator "," renders as "<,>".
                return "<" + this.separator + ">";
            default:
                return super.toString();
        }
    }
}
