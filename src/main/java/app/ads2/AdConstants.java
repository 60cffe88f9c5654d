/*
 * Declares one shared integer constant, zero, extending ConstantsBase.
 */
package app.ads2;

import base.ConstantsBase;

public class AdConstants extends ConstantsBase {
    public static final int DEFAULT_VALUE = 0;
}
