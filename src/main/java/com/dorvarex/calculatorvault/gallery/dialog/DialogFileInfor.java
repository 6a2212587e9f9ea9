/*
 * Builds a dialog with a single TextView that describes one file: its name, absolute path,
 * formatted size, last-modified time and, for a decodable image, its width x height.
 */
package com.dorvarex.calculatorvault.gallery.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.R;

import java.io.File;
import java.util.Date;

import formatting.DateFormatHelper;
import util.FileUtils2;

/** Shows a file's name, path, size, date and (for a picture) its size in pixels. */
public class DialogFileInfor extends Dialog {
    /**
     * Must be set before the dialog is shown, because onCreate reads it.
     */
    public String filePath;

    public DialogFileInfor(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = new File(filePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds reads the image size without loading pixels; for a file that is
        // not an image, outWidth stays non-positive and the resolution shows "-".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        String resolution = options.outWidth > 0 ? options.outWidth + "x" + options.outHeight : "-";
        TextView text = new TextView(getContext());
        // 16 dp in pixels: on a screen with density 2.0 this is 32 pixels on each side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getContext().getString(R.string.file_info, file.getName(), file.getAbsolutePath(),
                FileUtils2.formatSize(file.length()), DateFormatHelper.format(new Date(file.lastModified()), "yyyy/MM/dd HH:mm"),
                resolution));
        setContentView(text);
    }
}
