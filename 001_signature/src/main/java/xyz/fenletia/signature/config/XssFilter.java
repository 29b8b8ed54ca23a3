package xyz.fenletia.signature.config;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

import xyz.fenletia.signature.utils.xss.XssRequestWrapper;

/**
 * Filter that decides whether to wrap the incoming request with {@link XssRequestWrapper}.
 *
 * Behavior:
 * - If global xss not enabled or input globally disabled => do nothing (pass-through)
 * - If global input enabled and request path not excluded => wrap
 * - If request path excluded => pass-through for that request
 */
@Order(Ordered.LOWEST_PRECEDENCE)
public class XssFilter implements Filter {

    private final XssProperties xssProperties;
    private final PathMatcher pathMatcher = new AntPathMatcher();

    public XssFilter(XssProperties xssProperties) {
        this.xssProperties = Objects.requireNonNull(xssProperties, "xssProperties must not be null");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {

        // Non-HTTP requests have no URI to match against, so they pass through unwrapped.
        if (!(request instanceof HttpServletRequest)) {
            chain.doFilter(request, response);
            return;
        }

        // If feature or input sanitizing disabled -> pass-through
        if (!xssProperties.isEnabled() || !xssProperties.getInput().isEnabled()) {
            chain.doFilter(request, response);
            return;
        }

        HttpServletRequest httpReq = (HttpServletRequest) request;
        String requestPath = httpReq.getRequestURI();

        // If request excluded -> pass through
        if (isExcluded(requestPath, xssProperties.getInput().getExcludePaths())) {
            chain.doFilter(request, response);
            return;
        }

        // Wrap the request so its input gets sanitized
        XssRequestWrapper wrapped = new XssRequestWrapper(httpReq);
        chain.doFilter(wrapped, response);
    }

    /**
     * A null or empty list excludes nothing. Null or blank patterns are skipped, others are
     * trimmed, and the first match excludes the request.
     */
    private boolean isExcluded(String requestPath, List<String> excludePaths) {
        if (excludePaths == null || excludePaths.isEmpty()) return false;
        for (String pattern : excludePaths) {
            if (pattern == null || pattern.trim().isEmpty()) continue;
            if (pathMatcher.match(pattern.trim(), requestPath)) {
                return true;
            }
        }
        return false;
    }
}
