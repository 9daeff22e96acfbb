/*
 * Asks for runtime permissions on behalf of subclasses, which implement the granted and denied
 * callbacks and start the flow through requestAppPermissions or requestPermissionsIfNeeded.
 * Permissions the app lacks are found first. If none are missing, the granted callback runs at
 * once; otherwise the system dialog is shown and its answer arrives in onRequestPermissionsResult.
 * There, a full grant calls the granted callback, while any refusal shows a snackbar that links to
 * the app settings and then calls the denied callback.
 */
package aba.apps.more.musicplayer.activities;

import app.apps.more.musicplayer.R;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class RuntimePermissionsActivity extends AppCompatActivity {
    /**
     * Request code used by requestAppPermissions; subclasses compare the code passed to their
     * callbacks against it.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 100;

    public abstract void onPermissionsGranted(int requestCode);

    public abstract void onPermissionsDenied(int requestCode);

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Sum the grantResults
        int sum = 0;
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when every
        // result is a grant. For results [0, 0, -1] the sum is -1 and the denied path runs.
        for (int grantResult : grantResults) {
            sum += grantResult;
        }

        // An empty result array counts as denied even though its sum is 0.
        if (grantResults.length > 0 && sum == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted(requestCode);
        } else {
            try {
                Snackbar snackbar = Snackbar
                        .make(findViewById(android.R.id.content), getString(R.string.runtime_permission_msg),
                                Snackbar.LENGTH_LONG).setAction("SETTING", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                snackbar.setActionTextColor(Color.RED);
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView
                        .findViewById(R.id.snackbar_text);
                // This relies on the snackbar layout holding a TextView with the id snackbar_text;
                // if that view is missing, the call throws and control goes to the catch.
                textView.setTextColor(Color.CYAN);
                snackbar.show();
                // The denied callback comes after show, so an exception while building the
                // snackbar skips it and is only printed.
                onPermissionsDenied(requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
        // Only permissions not yet granted are summed and passed to the system dialog.
        String[] permissionsToBeAsked = getMissingPermissions(permissions);
        if (permissionsToBeAsked.length != 0) {
            int sum = 0;
            boolean shouldShowRequestPermissionRationale = false;
            for (String permission : permissionsToBeAsked) {
                // The summing works as in onRequestPermissionsResult: any -1 makes the sum nonzero
                // and triggers the request.
                sum += ContextCompat.checkSelfPermission(this, permission);
                shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
            }
            if (sum != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissionsToBeAsked, requestCode);
            } else {
                onPermissionsGranted(requestCode);
            }
        } else {
            // With nothing missing, no dialog appears and the granted callback runs synchronously
            // inside this call.
            onPermissionsGranted(requestCode);
        }
    }

    /**
     * Returns, in input order, each required permission the application context does not hold; an
     * empty input gives an empty array.
     */
    public String[] getMissingPermissions(String[] requiredPermissions) {
        List<String> missingPermissions = new ArrayList<>();
        for (int i = 0; i < requiredPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), requiredPermissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(requiredPermissions[i]);
            }
        }
        return missingPermissions.toArray(new String[missingPermissions.size()]);
    }


    public void requestAppPermissions() {

        String[] requiredPermissions = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
        };
        // All five permissions go in one request under PERMISSIONS_REQUEST_CODE, so a single
        // refusal sends the whole request to the denied path.
        requestPermissionsIfNeeded(requiredPermissions, PERMISSIONS_REQUEST_CODE);
    }


}
