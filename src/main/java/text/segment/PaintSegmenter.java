/*
 * Finds boundaries in a CharSequence by passing the sequence, its full length and a TextPaint to
 * SuggestionDefaults. getLeftChild asks for the boundary after an offset and getRightChild for the
 * one before it.
 */
package text.segment;

import app.support.ui.SuggestionDefaults;

import app.navigation.NavigateHelper;

import android.text.TextPaint;

public final class PaintSegmenter extends NavigateHelper {

    public final CharSequence text;

    public final TextPaint paint;

    public PaintSegmenter(CharSequence sequence, TextPaint textPaint) {
        this.text = sequence;
        this.paint = textPaint;
    }

    @Override
    public final int getLeftChild(int i) {
        return SuggestionDefaults.followingBoundary(this.paint, this.text, this.text.length(), i);
    }

    @Override
    public final int getRightChild(int i) {
        return SuggestionDefaults.precedingBoundary(this.paint, this.text, this.text.length(), i);
    }
}
