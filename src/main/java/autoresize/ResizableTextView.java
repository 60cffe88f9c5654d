package autoresize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that fits its own text size to its content area; the subclass does the fitting in
 * resizeText.
 */
public abstract class ResizableTextView extends AppCompatTextView {

    /**
     * Only this three-argument constructor exists, so subclasses must pass a default style
     * attribute.
     */
    public ResizableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Sets the largest text size at which the text still fits the view's content area.
     */
    public abstract void resizeText();
}
