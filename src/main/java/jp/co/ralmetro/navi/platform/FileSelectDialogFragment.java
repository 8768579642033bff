/*
 * Lets the user browse folders one level at a time in plain AlertDialog lists. Every show call
 * reads the activity, listener and extension filter set on this object. The dialog is built on the
 * activity, so setOnFileSelectDialogListener has to come before show. Tapping a folder calls show
 * again for that folder.
 */
package jp.co.ralmetro.navi.platform;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A file chooser for the debug screens: show(path) lists the folders and the files with the set
 * extension (all files when it is empty) under path; a folder opens its list, a file is handed to
 * the listener.
 */
public class FileSelectDialogFragment {

    public interface OnFileSelectDialogListener {
        void onClickFileSelect(File selectFile);
    }

    private Activity activity;
    private OnFileSelectDialogListener listener;
    private String fileExtension = "";

    public void setFileExtension(String extension) {
        // Null becomes the empty string, so show can call isEmpty and toLowerCase on it without a
        // check.
        this.fileExtension = extension == null ? "" : extension;
    }

    public void setOnFileSelectDialogListener(Activity activity, OnFileSelectDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show(String path) {
        File dir = new File(path);
        // listFiles gives null when the path is not a readable folder; the dialog then shows an
        // empty list titled with the path.
        File[] children = dir.listFiles();
        final List<File> entries = new ArrayList<>();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                // The match ignores case and takes the extension without its dot: "gpx" keeps
                // "Route.GPX" but not "route.gpx.bak".
                if (child.isDirectory() || fileExtension.isEmpty()
                        || child.getName().toLowerCase().endsWith("." + fileExtension.toLowerCase())) {
                    entries.add(child);
                }
            }
        }
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) {
            File entry = entries.get(i);
            names[i] = entry.isDirectory() ? entry.getName() + "/" : entry.getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(dir.getAbsolutePath())
                .setItems(names, (dialog, which) -> {
                    // which indexes entries directly, because names was filled in the same order.
                    File selected = entries.get(which);
                    if (selected.isDirectory()) {
                        // The list has no parent entry, so taps can only go deeper.
                        show(selected.getAbsolutePath());
                    } else if (listener != null) {
                        listener.onClickFileSelect(selected);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
