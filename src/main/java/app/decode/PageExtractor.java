package app.decode;

import app.result.Policy;
import handle.HandleHolder;

/**
 * The handle a session's pages are built from and the policy each page is handed to.
 */
public final class PageExtractor {
    private final HandleHolder handle;
    private final Policy policy;

    public PageExtractor(HandleHolder handle, Policy policy) {
        this.handle = handle;
        this.policy = policy;
    }

    public static HandleHolder getHandle(PageExtractor extractor) {
        return extractor.handle;
    }

    public static Policy getPolicy(PageExtractor extractor) {
        return extractor.policy;
    }
}
