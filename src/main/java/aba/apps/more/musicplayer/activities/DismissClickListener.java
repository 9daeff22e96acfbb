/*
 * Closes the given dialog on click and first clears the HomeActivity's dialogVisible and
 * dialogPending flags, so the activity no longer treats a dialog as showing or waiting.
 */
package aba.apps.more.musicplayer.activities;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
        final HomeActivity activity;
        final Dialog dialog;

        DismissClickListener(HomeActivity homeActivity, Dialog dialog) {
            activity = homeActivity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            activity.dialogVisible = false;
            activity.dialogPending = false;
            dialog.dismiss();
        }
    };
