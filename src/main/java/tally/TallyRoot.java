/*
 * Keeps one TallyRoot whose link is the chain of the shared TallyNode, which is created first if
 * needed.
 */
package tally;

import chain.ChainLink;

public class TallyRoot {
    private static TallyRoot instance;
    public ChainLink link = TallyNode.instance().chain;

    public static TallyRoot instance() {
        if (instance == null) {
            instance = new TallyRoot();
        }
        return instance;
    }
}
