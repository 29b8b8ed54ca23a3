/*
 * Runs a small web application whose endpoints exercise the library. Two echo handlers return
 * their input as received, and a signing handler delegates to the injected SignatureGenerator.
 * Because the handlers do no cleaning of their own, anything missing from their output was removed
 * by the library before the controller saw it.
 */
package com.example.demo;

import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import xyz.fenletia.signature.service.SignatureGenerator;

/**
 * An application that puts the library on its classpath: its beans come from the registration alone.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    private final SignatureGenerator signatureGenerator;

    public ExampleApplication(SignatureGenerator signatureGenerator) {
        this.signatureGenerator = signatureGenerator;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @GetMapping("/echo")
    public String echo(@RequestParam String text) {
        return text;
    }

    @PostMapping("/echo")
    public Map<String, Object> echo(@RequestBody Map<String, Object> body) {
        return body;
    }

    @GetMapping("/sign")
    public String sign(@RequestParam String text, @RequestParam String key) {
        return signatureGenerator.generate(text, key);
    }
}
