/*
 * Starts the full example application against MockMvc and checks end to end that the library's
 * beans are registered and active: parameter stripping, JSON body stripping and signing.
 */
package com.example.demo;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import xyz.fenletia.signature.utils.RsaUtils;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTests {

    @Autowired
    MockMvc mvc;

    /**
     * Injected only so that the context fails to start if no RsaUtils bean is registered.
     */
    @Autowired
    RsaUtils rsaUtils;

    @Test
    void requestParametersAreStripped() throws Exception {
        // The expected body shows that the script element's content is dropped along with all the
        // tags.
        mvc.perform(get("/echo").param("text", "<b>hi</b><script>alert(1)</script>"))
                .andExpect(content().string("hi"));
    }

    @Test
    void jsonInputIsStripped() throws Exception {
        // Strict JSON matching rejects any extra or missing field. The apostrophe survives because
        // quote encoding is off by default.
        mvc.perform(post("/echo").contentType(MediaType.APPLICATION_JSON).content("{\"text\":\"<b>hi</b> it's\"}"))
                .andExpect(content().json("{\"text\":\"hi it's\"}", true));
    }

    @Test
    void signsWithHmacSha256() throws Exception {
        // The expected value is the lowercase hex digest of hello under the key secret, with the
        // algorithm configured by default.
        mvc.perform(get("/sign").param("text", "hello").param("key", "secret"))
                .andExpect(content().string("88aab3ede8d3adf94d26ab90d3bafd4a2083070c3bcce9c014ee04a443847c0b"));
    }
}
