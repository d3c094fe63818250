package prirotra.com.www.afahasibtum.and.azan.wazifa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Steps that more than one screen takes: the network check, opening links, and the share and exit
 * buttons of the index and reader screens.
 */
public class Utils {

    /**
     * False when there is no active network at all, as well as when it is not connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void openLink(Context context, String url) {
        // Nothing here catches the ActivityNotFoundException thrown when no installed app can open
        // the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * onExit runs only for the Exit button. Cancel just dismisses the dialog.
     */
    public static void showExitDialog(Activity activity, DialogInterface.OnClickListener onExit) {
        AlertDialog exitDialog = new AlertDialog.Builder(activity)
                .setTitle("Exit App")
                .setMessage("Do you really want to exit?")
                .setPositiveButton("Exit", onExit)
                .setNegativeButton("Cancel", null)
                .create();

        // The dialog's views exist only once it is shown, which is why styling is done in the show
        // listener.
        exitDialog.setOnShowListener(dialogInterface -> styleExitDialogViews(exitDialog, dialogInterface));
        exitDialog.show();
    }

    private static void styleExitDialogViews(AlertDialog exitDialog, DialogInterface dialogInterface) {
        TextView titleTextView = (TextView) exitDialog.findViewById(android.R.id.title);
        TextView messageTextView = (TextView) exitDialog.findViewById(android.R.id.message);
    }

    public static void exitApp(Activity activity) {
        // This will close the app completely
        activity.finishAffinity(); // Close all activities
        activity.finishAndRemoveTask(); // Remove the app from recent apps
    }

    /**
     * Captures the whole window as drawn, and overwrites the same cache file on every share.
     */
    public static void shareScreenshot(Activity activity) {
        // Any failure, including a FileProvider authority or path that does not match the
        // provider's declaration, ends in the error toast.
        try {
            // Prepare the screenshot
            View rootView = activity.getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            // The bitmap is copied before the drawing cache is disabled, because disabling the
            // cache can free the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);

            // Save the screenshot to a file in the cache directory
            File cachePath = new File(activity.getCacheDir(), "share_screenshot.png");
            FileOutputStream fos = new FileOutputStream(cachePath);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();

            // Get a FileProvider URI for the file that will be shared
            Uri contentUri = FileProvider.getUriForFile(activity, "prirotra.com.www.afahasibtum.and.azan.wazifa.fileprovider", cachePath);

            // Create the intent for sharing the image
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png"); // Ensure the image type is set
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app!\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // Without this read grant, the receiving app cannot open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the intent chooser dialog
            activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
        } catch (Exception e) {
            // Handle any exceptions
            Toast.makeText(activity, "Error sharing app", Toast.LENGTH_SHORT).show();
        }
    }
}
