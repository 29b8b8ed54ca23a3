/*
 * Checks that the Jackson module built by JacksonXssConfig reads and writes plain strings
 * according to the XssProperties flags.
 */
package xyz.fenletia.signature.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class JacksonXssConfigTest {

    private final XssProperties props = new XssProperties();

    /**
     * Builds a fresh mapper on every call so that each flag change takes effect, and joins the
     * read value and its written JSON with " | " so that one assertion covers both directions.
     */
    private String roundTrip(String json) throws Exception {
        ObjectMapper mapper = new ObjectMapper().registerModule(new JacksonXssConfig(props).xssSanitizerModule());
        String read = mapper.readValue(json, String.class);
        return read + " | " + mapper.writeValueAsString(read);
    }

    @Test
    void flagsChooseTheModulesSerializers() throws Exception {
        // The settings accumulate through the test, so each assertion depends on the ones above
        // it. With input off, only writing strips the tags.
        props.getInput().setEnabled(false);
        assertEquals("<b>hi</b> | \"hi\"", roundTrip("\"<b>hi</b>\""));
        props.getOutput().setEnabled(false);
        assertEquals("<b>hi</b> | \"<b>hi</b>\"", roundTrip("\"<b>hi</b>\""));

        props.getInput().setEnabled(true);
        props.getOutput().setEnabled(true);
        props.getEncode().setEnabled(true);
        // With encode on, reading strips tags and turns quotes into entities, and writing turns
        // them back into JSON-escaped quotes.
        assertEquals("it&apos;s &quot;ok&quot; | \"it's \\\"ok\\\"\"", roundTrip("\"<b>it's</b> \\\"ok\\\"\""));

        // The master flag overrides the three groups, which are all on at this point.
        props.setEnabled(false);
        assertEquals("<b>hi</b> | \"<b>hi</b>\"", roundTrip("\"<b>hi</b>\""));
    }
}
