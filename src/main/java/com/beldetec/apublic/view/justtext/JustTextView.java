/*
 * Draws the text itself rather than through the normal TextView drawing once a Layout exists.
 * onDraw walks the Layout line by line, draws paragraph-ending and very short lines as they are,
 * and places each code point of the other lines by hand with one equal gap between them. Before
 * the first layout pass it falls back to super.onDraw.
 */
package com.beldetec.apublic.view.justtext;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with justified lines: every line except the last of a paragraph is stretched to the
 * full width by spreading the spare space evenly between its characters (works for CJK text, which
 * has no spaces to widen).
 */
public class JustTextView extends AppCompatTextView {

    public JustTextView(Context context) {
        super(context);
    }

    public JustTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JustTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        // super.onDraw is skipped on this path, so the paint is given the current text color and
        // drawable state here, before any drawText call.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        CharSequence text = getText();
        float left = getCompoundPaddingLeft();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int top = getExtendedPaddingTop();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.subSequence(start, end).toString();
            // A line ends a paragraph when it is the last line or ends in a newline; such lines
            // keep their natural spacing, like the last line of a justified block.
            boolean paragraphEnd = i == lineCount - 1 || line.endsWith("\n");
            // Trailing whitespace, such as the newline or the space a wrap leaves, is removed so
            // it is neither drawn nor counted as a character to spread.
            String drawn = stripEnd(line);
            float y = top + layout.getLineBaseline(i);
            int count = drawn.codePointCount(0, drawn.length());
            // Fewer than two code points leave no gap to share, since count - 1 would be 0.
            if (paragraphEnd || count < 2) {
                canvas.drawText(drawn, left, y, paint);
                continue;
            }
            // Example: width 300, text measuring 260 and 5 code points give (300 - 260) / 4 = 10
            // px after each of the first four.
            float gap = (width - paint.measureText(drawn)) / (count - 1);
            // A line wider than the view gets no negative gap, so characters are never pulled over
            // each other.
            if (gap < 0) {
                gap = 0;
            }
            float x = left;
            for (int c = 0; c < drawn.length(); ) {
                // Steps by code point, so a surrogate pair is drawn as one character.
                int next = c + Character.charCount(drawn.codePointAt(c));
                String ch = drawn.substring(c, next);
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
                c = next;
            }
        }
    }

    /**
     * Trims only the end; a line of whitespace alone becomes empty.
     */
    private static String stripEnd(String line) {
        int end = line.length();
        while (end > 0 && Character.isWhitespace(line.charAt(end - 1))) {
            end--;
        }
        return line.substring(0, end);
    }
}
