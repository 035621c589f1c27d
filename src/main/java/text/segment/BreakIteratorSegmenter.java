/*
 * Finds user-character boundaries with a character BreakIterator over a String copy of the text:
 * getRightChild returns the boundary before an offset and getLeftChild the one after it.
 */
package text.segment;

import app.navigation.NavigateHelper;

import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends NavigateHelper {

    public final BreakIterator breakIterator;

    public BreakIteratorSegmenter(CharSequence charSequence) {
        BreakIterator instance = BreakIterator.getCharacterInstance();
        instance.setText(charSequence.toString());
        this.breakIterator = instance;
    }

    @Override
    public int getRightChild(int i) {
        // BreakIterator.preceding yields BreakIterator.DONE, which is -1, when i is at the first
        // boundary, and it throws for an offset outside the text.
        return this.breakIterator.preceding(i);
    }

    @Override
    public int getLeftChild(int i) {
        return this.breakIterator.following(i);
    }
}
