package base;

import com.privavo.writepunjabitextonphoto.PunjabTxtEdtrBaseActivity;

/**
 * Base of the privacy and sticker screens.
 */
public class ConstantsBase extends PunjabTxtEdtrBaseActivity {
}
