/*
 * Checks TextJoiner: appendTo puts the separator only between elements, and toString in mode 1
 * shows the separator in angle brackets.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import unnamed.TextJoiner;

public class TextJoinerTest {
    @Test
    public void theSeparatorGoesOnlyBetweenElements() {
        StringBuilder sb = new StringBuilder("[");
        new TextJoiner(", ", 0).appendTo(sb, Arrays.asList("a", 2, "c"));
        // An empty list appends nothing, not even a separator.
        new TextJoiner(", ", 0).appendTo(sb, Collections.emptyList());
        assertEquals("[a, 2, c", sb.toString());
    }

    @Test
    public void modeOneShowsTheSeparatorInAngleBrackets() {
        assertEquals("<; >", new TextJoiner("; ", 1).toString());
    }
}
