/*
 * Keeps one shared entry, made on the first getInstance call; its flowState is a new FlowState
 * built with the entry.
 */
package app.assets;

import app.flow.FlowState;

public class AssetEntry {
    private static AssetEntry instance;
    public FlowState flowState = new FlowState();

    public static AssetEntry getInstance() {
        if (instance == null) {
            instance = new AssetEntry();
        }
        return instance;
    }
}
