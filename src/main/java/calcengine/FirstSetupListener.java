/*
 * Dialog button handler that only dismisses the dialog, whatever button fired.
 */
package calcengine;

import android.content.DialogInterface;

public final class FirstSetupListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
