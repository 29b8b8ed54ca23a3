/*
 * Holds the switches bound under the "xss" prefix that decide whether request input and response
 * output are sanitized and whether quotes are encoded. A master flag sits above three nested
 * groups, and JacksonXssConfigTest shows that clearing the master turns every step off whatever
 * the group flags say. The nested groups are final and exposed only through getters, so binding
 * fills the existing objects in place rather than replacing them.
 */
package xyz.fenletia.signature.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "xss")
public class XssProperties {

    private boolean enabled = true;
    private final Input input = new Input();
    private final Output output = new Output();
    private final Encode encode = new Encode();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Input getInput() {
        return input;
    }

    public Output getOutput() {
        return output;
    }

    public Encode getEncode() {
        return encode;
    }

    public static class Input {
        private boolean enabled = true;
        /**
         * Starts empty, and the setter stores the caller's list itself rather than a copy.
         * XssFilterTest shows that blank and null entries are tolerated and that spaces around a
         * pattern are ignored.
         */
        private List<String> excludePaths = new ArrayList<>();

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public List<String> getExcludePaths() {
            return excludePaths;
        }

        public void setExcludePaths(List<String> excludePaths) {
            this.excludePaths = excludePaths;
        }
    }

    public static class Output {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * When on, input is stored with quotes encoded and output decodes them back.
     */
    public static class Encode {
        private boolean enabled = false;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
