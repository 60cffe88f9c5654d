package autoresize;

import android.graphics.RectF;

import com.privavo.writepunjabitextonphoto.stickerview.PunjabTxtEdtrAutoResizeTextView;

/**
 * Size tester of a PunjabTxtEdtrAutoResizeTextView: the view whose text is measured, and
 * textRect, which receives the measured text bounds at each tried size.
 */
public class TextSizeTester implements SizeTester {

    public final PunjabTxtEdtrAutoResizeTextView view;
    /**
     * Reused for every tried size; each test overwrites the previous bounds.
     */
    public final RectF textRect = new RectF();

    public TextSizeTester(PunjabTxtEdtrAutoResizeTextView view) {
        this.view = view;
    }
}
