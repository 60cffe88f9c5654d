/*
 * Dialog click listener whose onClick does nothing; share INSTANCE wherever a dialog button needs
 * a listener but no action.
 */
package app.signals;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final DialogInterface.OnClickListener INSTANCE = new NoOpClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
