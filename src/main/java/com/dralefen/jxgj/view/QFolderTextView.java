/*
 * Folds long text to foldLine lines ending in the ellipsis and a clickable unfold label, and can
 * expand to the full text. External setText calls record originalText and reset to folded.
 * onMeasure builds the folded form once per content width and applies it through setInnerText.
 * setInnerText's isInnerSet flag stops that inner setText from replacing originalText.
 */
package com.dralefen.jxgj.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text longer than foldLine lines is cut and ends with the ellipsis and a clickable unfold text.
 * A tap on it fires the listener; unless folding is forbidden it also shows the whole text.
 */
public class QFolderTextView extends AppCompatTextView {
    /**
     * The last text set from outside; the folded form is always rebuilt from this, never from what
     * is on screen.
     */
    private CharSequence originalText;
    private boolean isInnerSet;
    private boolean isExpanded;
    /**
     * Width the current folded text was built for. 0 forces a rebuild on the next measure, which
     * is why the fold setters reset it.
     */
    private int foldedWidth;
    private boolean forbidFold;
    private int foldLine = 4;
    private String ellipsize = "...";
    private String unfoldText = " 查看更多";
    private int foldColor = Color.BLUE;
    private IFolderSpanClickListener listener;

    public interface IFolderSpanClickListener {
        void onClick(boolean fold);
    }

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!isInnerSet) {
            originalText = text;
            isExpanded = false;
            foldedWidth = 0;
        }
        super.setText(text, type);
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        foldedWidth = 0;
    }

    public void setEllipsize(String ellipsize) {
        this.ellipsize = ellipsize;
        foldedWidth = 0;
    }

    public void setUnfoldText(String unfoldText) {
        this.unfoldText = unfoldText;
        foldedWidth = 0;
    }

    public void setFoldColor(int foldColor) {
        // No rebuild is needed because updateDrawState reads foldColor each time the span is
        // drawn.
        this.foldColor = foldColor;
    }

    public void setFolderSpanClickListener(IFolderSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Skipping an unchanged width also stops the measure pass from repeating after
        // setInnerText triggers a new layout.
        if (originalText == null || isExpanded || width <= 0 || width == foldedWidth) {
            return;
        }
        foldedWidth = width;
        setInnerText(foldText(width));
        // Measures again because the text just changed and the first result was for the full text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence foldText(int width) {
        TextPaint paint = getPaint();
        StaticLayout layout = new StaticLayout(originalText, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Text that fits in foldLine lines is shown unchanged, without the label.
        if (layout.getLineCount() <= foldLine) {
            return originalText;
        }
        int start = layout.getLineStart(foldLine - 1);
        int end = layout.getLineEnd(foldLine - 1);
        float suffixWidth = paint.measureText(ellipsize + unfoldText);
        // Trims the last kept line from its end, first dropping a trailing newline so the suffix
        // stays on that line, until line plus suffix fits. With width 300 and suffix 80, a 260 px
        // line shrinks to 220 px or less.
        while (end > start && (originalText.charAt(end - 1) == '\n'
                || paint.measureText(originalText, start, end) + suffixWidth > width)) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originalText.subSequence(0, end)).append(ellipsize);
        int spanStart = builder.length();
        builder.append(unfoldText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!forbidFold) {
                    isExpanded = true;
                    setInnerText(originalText);
                }
                if (listener != null) {
                    // fold is !isExpanded: false after expanding, and true when folding is
                    // forbidden and the text stays cut.
                    listener.onClick(!isExpanded);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(foldColor);
                ds.setUnderlineText(false);
            }
        }, spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void setInnerText(CharSequence text) {
        isInnerSet = true;
        // Clickable spans only receive taps with LinkMovementMethod, and the highlight is cleared
        // so a tap does not flash a background.
        if (getMovementMethod() == null) {
            setMovementMethod(LinkMovementMethod.getInstance());
            setHighlightColor(Color.TRANSPARENT);
        }
        setText(text);
        isInnerSet = false;
    }
}
