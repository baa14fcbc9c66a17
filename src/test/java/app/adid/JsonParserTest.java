/*
 * Sets the parser's text field directly and then tests three things. It parses a lenient map
 * syntax with nested maps, single or double quotes, escapes, comment lines, and any of :, = or =>
 * as separators. readValue and readUntil work as cursor steps. A key with no separator is refused.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

/**
 * The text constructor hands its text to parseMap after a hidden-string check (decodeText("")),
 * so these tests set the text and call parseMap as that constructor does.
 */
public class JsonParserTest {

    private static JsonParser parse(String text) {
        JsonParser parser = new JsonParser();
        parser.text = text;
        parser.parseMap('Q', '\t');
        return parser;
    }

    @Test
    public void readsObjectsStringsEscapesAndLineComments() {
        // The # line and the // tail are skipped. The escapes decode to a quote, a newline, A and
        // a backslash. = and => work as separators just as : does.
        JsonParser parser = parse("# head\n{ 'name' : \"a\\\"b\\n\\u0041\\\\\", // note\n"
                + "\"inner\" = {\"k\" => 'v'}, \"empty\": {} }");

        assertEquals("a\"b\nA\\", parser.getString("name"));
        assertTrue(parser.containsKey("inner"));
        assertFalse(parser.containsKey("missing"));
        assertEquals("v", ((Map) parser.values.get("inner")).get("k"));
        // getString of a nested map gives the map's text form, here {k=v}.
        assertEquals("{k=v}", parser.getString("inner"));
        assertTrue(((Map) parser.values.get("empty")).isEmpty());
        assertNull(parser.getString("missing"));
        // getBoolean gives false both for a missing key and for a value that is a map.
        assertEquals(Boolean.FALSE, parser.getBoolean("missing"));
        assertEquals(Boolean.FALSE, parser.getBoolean("inner"));
    }

    @Test
    public void readValueAndReadUntilStopWhereTheTextSays() {
        JsonParser parser = new JsonParser();
        parser.text = "  'x y' rest;tail";
        assertEquals("x y", parser.readValue((short) 0));
        // Moves past one character before readUntil reads rest. readUntil stops at the first ; or
        // , without consuming it, as the next assertion checks.
        parser.pos++;
        assertEquals("rest", parser.readUntil(";,"));
        assertEquals(';', parser.text.charAt(parser.pos));
        parser.pos = 0;
        parser.text = "line\nnext";
        // When no stop character appears, readUntil ends at the newline, while getText still
        // returns the whole text.
        assertEquals("line", parser.readUntil(";"));
        assertEquals("line\nnext", parser.getText((short) 0));
    }

    @Test
    public void aKeyWithoutSeparatorIsRefused() {
        assertThrows(RuntimeException.class, () -> parse("{\"a\" \"b\"}"));
    }
}
