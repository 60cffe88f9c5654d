package base;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrBaseActivity;

/**
 * Base of the privacy and sticker screens; holds their shared constant.
 */
public class ConstantsBase extends PunjabTxtEdtrBaseActivity {
    /**
     * Zero is used as the default index.
     */
    public static final int defaultIndex = 0;
}
