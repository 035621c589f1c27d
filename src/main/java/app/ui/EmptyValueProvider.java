/*
 * Modifier node whose key value is always the shared EMPTY NodeKey, which is built with 0.
 */
package app.ui;

import keys.NodeKey;
import modifier.ModifierNode;
import node.KeyedNode;

public final class EmptyValueProvider extends ModifierNode implements KeyedNode {
    public static final NodeKey EMPTY = new NodeKey(0);
    public boolean dirty;

    @Override
    public final Object getValue() {
        return EMPTY;
    }
}
