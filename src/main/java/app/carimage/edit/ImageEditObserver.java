/*
 * Observer for the car image edit screen whose behaviour is fixed by the type passed at
 * construction. Type 0 receives the repository's sort list, logs its file ids and hands the list
 * to SaveImagesJob on the IO dispatcher, which rebuilds the screen's image list. Any other type
 * receives a (file name, extension code) Pair after a delete and removes the matching file from
 * the app's external files directory. The delete path is built with the same directory, extension
 * lookup and JPG/PNG choice that SaveImagesJob uses when writing, so a deleted entry maps to the
 * file that was saved.
 */
package app.carimage.edit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.data.BelriVioSort;
import app.item.BelriVioWhenMappings;
import logging.AppLogger;
import app.main.ListConcat;
import app.main.LogMessage;
import app.memory.MessageFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;



// Type 0 observes the image sort list, any other type observes deleted images.
public final class ImageEditObserver implements Observer {
    public final int type;
    public final MU15_03_BelriVioEditFragment fragment;
    
    public ImageEditObserver(MU15_03_BelriVioEditFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }
    
    /**
     * The type decides how o is cast. Type 0 expects a List of BelriVioSort and every other type
     * expects a Pair, so any other value throws ClassCastException.
     */
    @Override()
    public final void onChanged(Object o) {
        ExtensionParam extensionParam = null;
        switch (this.type) {
            case 0: {
                final List list = (List) o;
                // Sized to the list so the id copy does not regrow; used only for the log line.
                final ArrayList fileIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    fileIds.add(((BelriVioSort) iterator.next()).fileId);
                }
                AppLogger.errorLogger.log(ListConcat.concat("observe observeImageSortList : ", fileIds));
                // GlobalScope keeps the save running even if the fragment goes away; the list is
                // passed as is, and filtering by car happens inside the job.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveImagesJob(this.fragment, list, null));
                return;
            }
            default: {
                final Fragment fragment = this.fragment;
                // First is the file name, second the extension code; a null pair leaves the file
                // alone.
                final Pair pair = (Pair) o;
                AppLogger.errorLogger.log(LogMessage.describe("Observer deleteSuccess ", pair));
                if (pair != null) {
                    final Context context = fragment.getContext();
                    File externalFilesDir;
                    String absolutePath;
                    // The directory is read only when the fragment still has a context and
                    // external storage reports a directory.
                    if (context != null && (externalFilesDir = context.getExternalFilesDir(null)) != null) {
                        absolutePath = externalFilesDir.getAbsolutePath();
                    } else {
                        absolutePath = null;
                    }
                    final String extensionName = (String) pair.getSecond();
                    final ExtensionParam[] values = ExtensionParam.values();
                    final int length = values.length;
                    // Stays -1 when no constant's code matches, which later selects JPG.
                    int n = -1;
                    int i = length - 1;
                    // Search from the last constant to the first.
                    if (i >= 0) {
                        while (true) {
                            final int next = i - 1;
                            final ExtensionParam candidate = values[i];
                            if (Intrinsics.areEqual(candidate.code, extensionName)) {
                                extensionParam = candidate;
                                break;
                            }
                            // Stops after index 0 has been checked, so a name matching no constant
                            // leaves extensionParam null.
                            if (next < 0) {
                                break;
                            }
                            i = next;
                        }
                    }
                    final Extension extension = Extension.JPG;
                    if (extensionParam != null) {
                        n = BelriVioWhenMappings.extensionParamMapping[extensionParam.ordinal()];
                    }
                    // Only a mapping value of 2 gives PNG; 1, -1 or any other value falls back to
                    // JPG. For example, an unknown code leaves n at -1 and the file is looked up
                    // as name + "." + the JPG label.
                    final Extension fileExtension = n != 1 && n == 2 ? Extension.PNG : extension;
                    final Object fileName = pair.getFirst();
                    final String label = fileExtension.label;
                    final String path = absolutePath + "/" + fileName + "." + label;
                    AppLogger.errorLogger.log(MessageFormatter.format("Observer deleteFile ", path));
                    // The boolean result is not checked, so a file that is already gone is
                    // silently skipped.
                    new File(path).delete();
                }
                return;
            }
        }
    }
}
